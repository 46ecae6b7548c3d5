/*
 * Shows a help page for the Laplacian sharpening screen. onCreate writes a fixed description of
 * the input, sharpening and reset controls into one TextView, and a single close item in the
 * options menu finishes this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information7 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information7);
        // Because the up arrow is off, the close item is the action bar's only exit.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView50);
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) Laplacian filter\nUsers can laplacian filter (image sharpening) the input image\n\n" +
                "(iii) Reset\nUser can reset the processed image back to input image");
        // Lets the description scroll by touch if it overflows the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After finish() the superclass handler still runs and its result becomes the return
        // value.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
