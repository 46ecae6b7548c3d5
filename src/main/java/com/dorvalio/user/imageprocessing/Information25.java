/*
 * Shows a fixed help page for adding periodic noise and removing it with a notch reject filter
 * between forward and inverse transforms. onCreate loads the layout, hides the up arrow and fills
 * one scrollable TextView; the single close menu item finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class Information25 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information25);
        // The action bar is dereferenced directly, so the theme must provide one. With no up
        // arrow, the user leaves through the close item or the Back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv = (TextView)findViewById(R.id.textView68);
        tv.setText("This section provides the basic function:\n" +
                "\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n" +
                "\n" +
                "(ii) Periodic Noise\n" +
                "User can apply periodic noise on the input image\n" +
                "\n" +
                "(iii) DFT\n" +
                "User can perform discrete frequency transform on the input image\n" +
                "\n" +
                "(iv) IDFT\n" +
                "User can perform inverse discrete frequency transform on the processed image\n" +
                "\n" +
                "(v) Notch Reject Filter\n" +
                "User can notch reject filter the processed image to remove periodic noise\n" +
                "\n" +
                "(vi) Reset\n" +
                "User can reset the processed image back to input image");

        // Lets the TextView scroll its own content past its visible height.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true makes the inflated close item visible.
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                break;
        }
        // The close branch still reaches this call, so the result is the superclass value, not
        // true.
        return super.onOptionsItemSelected(item);
    }
}
