/*
 * Displays the longest help text: linear spatial filters, intensity transformations and nonlinear
 * spatial filters, in three headed sections that can be scrolled. Its lifecycle and close item
 * match the other About screens, so only the text differs.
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

public class About2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about2);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView) findViewById(R.id.textView87);
        // Worked numbers for the described operations on a pixel of 100. Multiplying by 1.5 gives
        // 150 and by 0.5 gives 50. Dividing by 2 gives 50 and by 0.5 gives 200. The 3x3 average
        // filter divides its sum by 9. For the nine values 10,12,11,255,13,12,0,11,12, the sorted
        // list is 0,10,11,11,12,12,12,13,255. The median filter takes the fifth value, 12, so the
        // 255 and the 0 drop out. The maximum filter would give 255 there and the minimum filter
        // 0, matching the brighten and darken notes.
        textView.setText("LINEAR SPATIAL FILTER\n" +
                "\nThe section provide the function of image conversion as below:\n" +
                "\nAverage filter: The average filter is perhaps the simplest and most widely known spatial smoothing filter. It uses convolution with a (usually 3x3) mask whose coefficient have a value of 1 and divides the result by a scaling factor (the total number of elements in the mask)." +
                "\n" +
                "\nGaussian filter: The gaussian filter is the best known example of a lowpass filter implemented with a non-uniform kernel.\n" +
                "\nLaplacian filter: The laplacian filter is a simple highpass filter that is to highlight transitions in intensity within the image.\n\n" +
                "\nINTENSITY TRANSFORMATION\n" +
                "\nThe section provide the function of image conversion as below:\n" +
                "\nAddition - Increase overall brightness in the image:" +
                "\nThe larger the constant value, the higher the brightness of the image.\n" +
                "\nSubtraction - Decrease overall brightness in the image:" +
                "\nThe larger the constant value, the lower the brightness of the image.\n" +
                "\nMultiplication - Brightens the image by multiplying a scalar factor with pixel values:" +
                "\n(i) If scalar factor greater than 1, it will brighten image." +
                "\n(ii) If scalar factor greater than 0 and less than 1, it will darken the image.\n" +
                "\nDivision - Darkens the image by dividing pixel values with a scalar factor:" +
                "\n(i) If scalar factor greater than 1, it will darken image." +
                "\n(ii) If scalar factor greater than 0 and less than 1, it will brighten the image.\n" +
                "\nComplement - Photographic negative of the image:" +
                "\nDark area become brighter while bright area become dark\n" +
                "\nHistogram equalization - each pixel value in the image occurs with the same frequency\n\n" +
                "\nSPATIAL NONLINEAR FILTER\n" +
                "\nThe section provide the function of image conversion as below:\n" +
                "\nMaximum filter: The maximum filter has the output which is maximum value under mask." +
                "\nThe characteristic of the image after maximum filter are:" +
                "\n(i) Image has loss some sharpness" +
                "\n(ii) Image is brightened\n" +
                "\nMinimum filter: The minimum filter has the output which is minimum value under mask." +
                "\nThe characteristic of the image after minimum filter are:" +
                "\n(i) Image has loss some sharpness" +
                "\n(ii) Image is darkened\n" +
                "\nMedian filter: The median filter takes the central value of the ordered list. The median filter is able to filter the noisy image corrupted by salt and pepper noise.");
        // Enables vertical scrolling, since the three sections go past a single view height.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        // Returning true shows the close item in the action bar.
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
                // Other items are passed to AppCompatActivity.
                return super.onOptionsItemSelected(item);
        }
    }
}
