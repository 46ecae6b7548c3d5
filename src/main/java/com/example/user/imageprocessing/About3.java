/*
 * Shows a scrollable description of the frequency-domain filters the app covers: ideal,
 * Butterworth and Gaussian lowpass filters, then the matching three highpass filters. It contrasts
 * how much each blurs or sharpens and whether it causes ringing. onCreate sets the text, and the
 * close menu item ends the activity.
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

public class About3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about3);

        final ActionBar actionBar = getSupportActionBar();
        // With the up arrow hidden, the close item and the back button are the exits.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView88);
        // The text holds two sections, LOWPASS and HIGHPASS, each with three paragraphs in the
        // same order (ideal, Butterworth, Gaussian), so a change to one filter's wording usually
        // has a parallel paragraph in the other section. For the Gaussian filters the text says
        // the cutoff fc works in opposite directions: a lower fc filters harder for lowpass, and a
        // higher fc filters harder for highpass.
        textView.setText("LOWPASS FILTER\n" +
                "\n" +
                "The section provide the function of image conversion as below:\n" +
                "\n" +
                "Ideal lowpass filter enhances all frequency components within a specified radius (from the center of the fourier transform) while attenuating all other frequency components. The filtered image not only blurs the vision of the input image, but also produces a significant ringing effect due to the sharp transition between passband and stopband in the ideal lowpass filter.\n" +
                "\n" +
                "Butterworth lowpass filter provides an alternative filtering strategy with cutoff frequency and filter order. Comparing with ideal lowpass filter, butterworth filtered image shows a comparable amount of blurring, but no ringing effect.\n" +
                "\n" +
                "The Gaussian lowpass filter uses a transfer function whose shape is based on a Gaussian curve to attenuate high frequencies. The width of the bell curve can be controlled by specifying the cutoff frequency (fc) parameter. A lower fc corresponds to a more rigorous filtering, resulting in visual blurring but no ringing effect on the processed image\n" +
                "\n" +
                "\n" +
                "HIGHPASS FILTER\n" +
                "\n" +
                "The section provide the function of image conversion as below:\n" +
                "\n" +
                "Ideal highpass filter attenuates all frequency components within specified radius (from center of fourier transform) while enhances all other frequency components.The filtered image not only sharps the vision of the input image, but also produces a significant ringing effect due to the sharp transition between passband and stopband in the ideal highpass filter.\n" +
                "\n" +
                "Butterworth highpass filter provides an alternative filtering strategy with cutoff frequency and filter order. Comparing with ideal highpass filter, butterworth filtered image shows a comparable amount of sharpening, but no ringing effect.\n" +
                "\n" +
                "The Gaussian highpass filter uses a transfer function whose shape is based on a Gaussian curve to attenuate low frequencies. The width of the bell curve can be controlled by specifying the cutoff frequency (fc) parameter. A higher fc corresponds to a more rigorous filtering, resulting in visual sharpening but no ringing effect on the processed image.");
        // Makes the text scrollable, since six long paragraphs will not fit in one screen.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the shared close menu; returning true is needed for it to show.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // Finishes the activity; the superclass handler is still called afterward and its
                // result returned.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
