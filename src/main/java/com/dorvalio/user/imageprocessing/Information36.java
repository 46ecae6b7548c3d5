/*
 * Shows a fixed help page about importing an image, applying adaptive thresholding and resetting
 * the result. onCreate fills one text view with literal text and makes it scroll, and a close item
 * inflated into the options menu finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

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
        // The up arrow is hidden, leaving the close item and back button as exits.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView79 = (TextView)findViewById(R.id.textView79);
        textView79.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Adaptive Thresholding\nUser can perform adaptive thresholding on the input image\n\n(iii) Reset\nUser can reset the processed image back to input image");
        // Lets the user scroll when the help text is taller than the view.
        textView79.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.close) {
            // After finish() the superclass still handles the item and its result is returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
