/*
 * Shows a fixed help page about importing an image, thresholding it at 127 or at a typed value
 * from 0 to 255, and resetting it. onCreate loads the layout and fills one scrolling text view,
 * and the options menu offers a close item that ends the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information34 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information34);
        // Hides the up arrow, so the close item and the back button are the ways to leave.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView77 = (TextView)findViewById(R.id.textView77);
        textView77.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Single Global Thresholding (127)\nUser can perform single global thresholding on the input image with threshold value of 127\n\n(iii) Reset\nUser can reset the processed image back to input image\n\n(iv) Enter 0~255:\nUser can fill any parameter between 0 and 255 in blank because each pixel value is considered to be 8 bits\n\n(v) Submit\nUser can set threshold value on the input image with the inserted parameter");
        // Without a scrolling movement method, a text view shorter than this text would clip it
        // instead of letting the user drag through it.
        textView77.setMovementMethod(new ScrollingMovementMethod());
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
            // finish() only schedules the close, so the item still reaches the superclass, whose
            // result is returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
