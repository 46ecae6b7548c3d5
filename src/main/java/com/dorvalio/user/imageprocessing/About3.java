/*
 * Shows scrollable help text on frequency-domain lowpass and highpass filters, covering the ideal,
 * Butterworth and Gaussian types. It has the same set-up and close item as the other About
 * screens.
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

public class About3 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about3);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView) findViewById(R.id.textView88);
        // In the ideal lowpass filter, components inside the radius keep full weight and those
        // outside drop to zero. That abrupt step is the passband-to-stopband transition the text
        // links to ringing. A Butterworth filter instead passes half the power at the cutoff, for
        // any order, and falls off smoothly. For the Gaussian lowpass filter, a lower fc narrows
        // the bell, so fewer high frequencies get through and the image blurs more. The highpass
        // paragraphs mirror these, with the roles of inside and outside the radius swapped.
        textView.setText("LOWPASS FILTER\n" +
                "\nThe section provide the function of image conversion as below:\n" +
                "\nIdeal lowpass filter enhances all frequency components within a specified radius (from the center of the fourier transform) while attenuating all other frequency components. The filtered image not only blurs the vision of the input image, but also produces a significant ringing effect due to the sharp transition between passband and stopband in the ideal lowpass filter.\n" +
                "\nButterworth lowpass filter provides an alternative filtering strategy with cutoff frequency and filter order. Comparing with ideal lowpass filter, butterworth filtered image shows a comparable amount of blurring, but no ringing effect.\n" +
                "\nThe Gaussian lowpass filter uses a transfer function whose shape is based on a Gaussian curve to attenuate high frequencies. The width of the bell curve can be controlled by specifying the cutoff frequency (fc) parameter. A lower fc corresponds to a more rigorous filtering, resulting in visual blurring but no ringing effect on the processed image\n\n" +
                "\nHIGHPASS FILTER\n" +
                "\nThe section provide the function of image conversion as below:\n" +
                "\nIdeal highpass filter attenuates all frequency components within specified radius (from center of fourier transform) while enhances all other frequency components.The filtered image not only sharps the vision of the input image, but also produces a significant ringing effect due to the sharp transition between passband and stopband in the ideal highpass filter.\n" +
                "\nButterworth highpass filter provides an alternative filtering strategy with cutoff frequency and filter order. Comparing with ideal highpass filter, butterworth filtered image shows a comparable amount of sharpening, but no ringing effect.\n" +
                "\nThe Gaussian highpass filter uses a transfer function whose shape is based on a Gaussian curve to attenuate low frequencies. The width of the bell curve can be controlled by specifying the cutoff frequency (fc) parameter. A higher fc corresponds to a more rigorous filtering, resulting in visual sharpening but no ringing effect on the processed image.");
        // Makes the long text scrollable by touch.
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
                // Anything but close is left to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
