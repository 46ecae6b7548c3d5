/*
 * Shows a help page for the adaptive thresholding screen. onCreate puts a fixed description of the
 * input, thresholding and reset controls into one TextView, and the single close item in the
 * options menu finishes this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information36 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information36);
        // Hiding the up arrow leaves the close item as the action bar's only exit from this page.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView79);
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) Adaptive Thresholding\nUser can perform adaptive thresholding on the input image\n\n" +
                "(iii) Reset\nUser can reset the processed image back to input image");
        // Makes the text scrollable by touch, since the description can run past the view's
        // height.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // There is no early return after finish(), so the superclass handler still runs and
        // supplies the return value.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
