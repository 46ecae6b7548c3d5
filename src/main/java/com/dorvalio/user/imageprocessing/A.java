/*
 * Shows a fixed, scrollable text on four image types in a screen of its own, which an action-bar
 * menu item closes. onCreate inflates the layout, hides the up arrow, fills the TextView and makes
 * it scrollable. The two menu callbacks then supply and handle the close item.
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

public class A extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, since the TextView is looked up in the view tree this
        // layout creates.
        setContentView(R.layout.activity_a);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView92);
        // The adjacent literals join at compile time into one string. Each "\n" breaks a line and
        // a doubled one leaves a blank line. The 24 bits of a color pixel are three 8-bit
        // channels, and 2^24 = 16,777,216 is the "16 million" of the indexed paragraph.
        textView.setText("Images can be classified into four distinct types: binary, grayscale, colors and indexed." +
                "\n" +
                "\nBinary image: 1 bit per pixel, where 0 represent 'black' and 1 represent 'white'.\n" +
                "\nGrayscale image: 8 bit per pixel, where 0 represent 'black', 255 represent 'white' and intermediate values indicate varying shades of gray.\n" +
                "\nColor image: 24 bits color images can be represented by using three 2D arrays of same size, one for each color channel: red(R), green(G) and blue(B).\n" +
                "\nIndexed image: 16 million colors may not be able to display simultaneously, hence image has an associated color map or color palette which is simply a list of all colors used in that image.");
        // Lets the user drag the text up and down when it is taller than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true makes the inflated close item appear in the action bar.
        inflater.inflate(R.menu.close, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //act on the action bar response
        switch (item.getItemId()){
            case R.id.close:
                //close this activity
                this.finish();
            default:
                // Items other than close go to the superclass handler.
                return super.onOptionsItemSelected(item);
        }
    }

}
