/*
 * Shows a fixed help page for the Butterworth lowpass filter feature. onCreate loads the layout,
 * hides the up arrow, puts the button descriptions into one TextView and makes it scroll. A single
 * close item in the options menu finishes the activity; no state is kept between calls.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class Information18 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information18);
        // getSupportActionBar() is used without a check, so the theme must supply an action bar.
        // Hiding the up arrow leaves the close item and the Back key as the ways out.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv = (TextView)findViewById(R.id.textView61);
        tv.setText("This section provides the basic function:\n" +
                "\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n" +
                "\n" +
                "(ii) DFT\n" +
                "User can perform discrete fourier transform on the input image\n" +
                "\n" +
                "(iii) BLPF (30)\n" +
                "User can butterworth lowpass filter the processed image with radius of 30\n" +
                "\n" +
                "(iv) IDFT\n" +
                "User can perform inverse discrete fourier transform on the processed image\n" +
                "\n" +
                "(v) Reset\n" +
                "User can reset the processed image back to input image\n" +
                "\n" +
                "(vi) Enter 0~256:\n" +
                "User can fill any parameter between 0~256 in blank because the maximum radius of input image is 256 and the minimum radius of input image is 0\n" +
                "\n" +
                "(vii) Submit\n" +
                "User can butterworth lowpass filter the input image with the inserted parameter");

        // Lets the TextView scroll its own content when the help text runs past the bottom of the
        // view.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true makes the menu with its close item visible.
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                break;
        }
        // Even after finish(), control falls through to this call, so its return value is whatever
        // the superclass reports.
        return super.onOptionsItemSelected(item);
    }
}
