/*
 * Shows a fixed, scrollable explanation of the four image types: binary, grayscale, color and
 * indexed. onCreate lays out the screen and fills the text, and the two menu callbacks give the
 * user a single close action.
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

public class A extends AppCompatActivity {

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a);

        final ActionBar actionBar = getSupportActionBar();
        // Turns off the up arrow, so the screen is left through the close menu item or the system
        // back button.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView image_types = (TextView)findViewById(R.id.textView92);
        image_types.setText("Images can be classified into four distinct types: binary, grayscale, colors and indexed.\n" +
                "\n" +
                "Binary image: 1 bit per pixel, where 0 represent 'black' and 1 represent 'white'.\n" +
                "\n" +
                "Grayscale image: 8 bit per pixel, where 0 represent 'black', 255 represent 'white' and intermediate values indicate varying shades of gray.\n" +
                "\n" +
                "Color image: 24 bits color images can be represented by using three 2D arrays of same size, one for each color channel: red(R), green(G) and blue(B).\n" +
                "\n" +
                "Indexed image: 16 million colors may not be able to display simultaneously, hence image has an associated color map or color palette which is simply a list of all colors used in that image.");
        // Lets the user drag the text vertically when it is taller than the TextView; without
        // this, the lines past the view's height cannot be reached.
        image_types.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Uses the shared close menu resource; returning true is what makes the menu appear.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // finish() only asks for the activity to end, so control still reaches the
                // superclass call below, and its result is returned.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
