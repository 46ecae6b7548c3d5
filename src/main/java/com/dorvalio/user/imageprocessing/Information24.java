/*
 * Shows a fixed help page for adding Gaussian noise and smoothing it with an average filter of a
 * chosen odd mask size. onCreate loads the layout, hides the up arrow and fills one scrollable
 * TextView; the one close menu item finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class Information24 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information24);
        // Dereferenced without a check, so the theme must supply an action bar. With the up arrow
        // off, the close item or the Back key ends the page.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv = (TextView)findViewById(R.id.textView67);
        tv.setText("This section provides the basic function:\n" +
                "\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n" +
                "\n" +
                "(ii) Gaussian Noise\n" +
                "User can apply gaussian noise on the input image\n" +
                "\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image\n" +
                "\n" +
                "(iv) Enter odd number:\n" +
                "User can fill any odd parameter value in blank, for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n" +
                "\n" +
                "(v) Average Filter\n" +
                "User can average filter the processed image with the inserted parameter to remove gaussian noise");

        // Enables scrolling inside the TextView so the whole list can be read.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true is what shows the close item.
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                break;
        }
        // close also falls through here, so the returned flag is whatever the superclass reports.
        return super.onOptionsItemSelected(item);
    }
}
