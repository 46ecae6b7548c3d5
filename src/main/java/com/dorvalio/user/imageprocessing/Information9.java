/*
 * Shows a fixed help page for intensity subtraction: importing an image, subtracting 128 from each
 * pixel, resetting, and typing a value from 0 to 255 to subtract instead. onCreate sets the
 * literal text on one scrollable text view, and the options menu's close item finishes the
 * activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information9 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information9);
        // Without the up arrow, the close item or back button closes the page.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView52 = (TextView)findViewById(R.id.textView52);
        // This text only describes the 0 to 255 range of an 8-bit pixel; nothing here checks what
        // the user types.
        textView52.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Subtraction (128)\nUser can perform intensity transformation on the input image by subtracting 128 to each pixel\n\n(iii) Reset\nUser can reset the processed image back to input image\n\n(iv) Enter 0~255:\nUser can fill any parameter value between 0 and 255 in blank because each pixel value is considered to be 8 bits\n\n(v) Submit\nUser can perform intensity transformation on the input image with the inserted parameter");
        // Scrolling is enabled so the five entries stay readable in a short view.
        textView52.setMovementMethod(new ScrollingMovementMethod());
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
            // finish() does not stop the method; the superclass result is still returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
