/*
 * Shows a scrollable summary of the image conversion section and the intensity display section,
 * with a close item in the action bar. onCreate follows the same order as the A screens: layout,
 * action bar, text, then scrolling.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class About extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView) findViewById(R.id.textView86);
        // The 0~255 range is the 256 values of 8 bits, the same depth the A screen gives for
        // grayscale. Each header is followed by a blank line and a description.
        textView.setText("IMAGE CONVERSION\n" +
                "\nThe section provide the function of image conversion as below:\n" +
                "\n(i)RGB image -> Grayscale image" +
                "\n(ii)RGB image/ Grayscale image -> Binary image\n\n" +
                "\nIMAGE INTENSITY DISPLAY\n" +
                "\nThe section provide the function of image intensity display as below:\n" +
                "\nA useful function for obtaining pixel values for RGB image, grayscale image and binary image. The pixel values appear as integers in the range of 0~255.");
        // Makes the text draggable when it is longer than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        // Returning true makes the close item appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //act on the action bar response
        switch (item.getItemId()) {
            case R.id.close:
                //close this activity
                this.finish();
            default:
                // Items other than close reach the superclass handler.
                return super.onOptionsItemSelected(item);
        }
    }
}
