/*
 * Shows a help page for the multiple global thresholding screen. onCreate fills one TextView with
 * a fixed description of the input, thresholding and reset controls, and the options menu holds a
 * single close item that ends this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information35 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information35);
        // The up arrow stays hidden, so the close menu item is the action bar's only way out of
        // this page.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView78);
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) Multiple Global Thresholding\nUser can perform multiple global thresholding on the input image\n\n" +
                "(iii) Reset\nUser can reset the processed image back to input image");
        // Lets the user drag the text to scroll it when the description is taller than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // finish() does not end the method, so the item still reaches the superclass handler and
        // its result is what gets returned.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
