/*
 * Shows a scrollable list that pairs each noise type with the filter used to remove it: salt and
 * pepper with median, Gaussian with average, and periodic with notch reject. Its set-up and close
 * item are the same as on the other About screens.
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

public class About4 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about4);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView) findViewById(R.id.textView89);
        // Each noise line is followed by its matching filter line, so the six entries form three
        // pairs. The median and average filters named here are the ones described on the About2
        // screen.
        textView.setText("The section provide the function of image conversion as below:\n" +
                "\nSalt and Pepper Noise - randomly scattered white and black pixels over the input image\n" +
                "\nMedian filter - used to remove salt and pepper noise\n" +
                "\nGaussian Noise - white noise that is normally distributed over the input image\n" +
                "\nAverage filter - used to remove gaussian noise\n" +
                "\nPeriodic Noise - effect of bars over the input image\n" +
                "\nNotch reject filter - used to remove periodic noise");
        // Allows the text to be dragged when it overflows.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        // Returning true shows the close item.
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
                // Non-close items go to the superclass handler.
                return super.onOptionsItemSelected(item);
        }
    }
}
