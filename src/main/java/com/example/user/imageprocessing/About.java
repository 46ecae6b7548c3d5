/*
 * Shows a scrollable description of two app sections: image conversion (RGB to grayscale, RGB or
 * grayscale to binary) and intensity display, which gives pixel values as integers from 0 to 255.
 * onCreate builds the text view, and the close menu item ends the activity.
 */
package com.example.user.imageprocessing;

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

        final ActionBar actionBar = getSupportActionBar();
        // The up arrow is disabled, so the user leaves by the close item or the back button.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView86);
        // The text is a hard-coded literal; each heading in capitals is followed by a blank line
        // and a short description, so a new section follows the same "\n\n" spacing.
        textView.setText("IMAGE CONVERSION\n" +
                "\n" +
                "The section provide the function of image conversion as below:\n" +
                "\n" +
                "(i)RGB image -> Grayscale image\n" +
                "(ii)RGB image/ Grayscale image -> Binary image\n" +
                "\n" +
                "\n" +
                "IMAGE INTENSITY DISPLAY\n" +
                "\n" +
                "The section provide the function of image intensity display as below:\n" +
                "\n" +
                "A useful function for obtaining pixel values for RGB image, grayscale image and binary image. The pixel values appear as integers in the range of 0~255.");
        // Lets the user scroll the text when it is longer than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The shared close menu gives one item, R.id.close, handled below.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // Ends the screen and then falls through to the superclass handler, whose result
                // is returned.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
