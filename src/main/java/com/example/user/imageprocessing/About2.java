/*
 * Shows a long scrollable description of three app sections: linear spatial filters (average,
 * Gaussian, Laplacian), intensity transformations (add, subtract, multiply, divide, complement,
 * histogram equalization) and nonlinear spatial filters (maximum, minimum, median). onCreate sets
 * the text, and the options menu only offers close, which finishes the activity.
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

public class About2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about2);

        final ActionBar actionBar = getSupportActionBar();
        // Turns the up arrow off, so the close item or the back button is how the user leaves.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView87);
        // The three sections are marked by headings in capitals and separated by two blank lines.
        // Each filter or operation takes its own paragraph, in the form "Name: description" or
        // "Name - description", and the multiply and divide entries add (i)/(ii) lines for factors
        // above 1 and between 0 and 1. For example, the text says a factor of 2 brightens under
        // multiplication but darkens under division. New entries should keep this layout, because
        // the text has no markup and relies on the "\n" breaks alone.
        textView.setText("LINEAR SPATIAL FILTER\n" +
                "\n" +
                "The section provide the function of image conversion as below:\n" +
                "\n" +
                "Average filter: The average filter is perhaps the simplest and most widely known spatial smoothing filter. It uses convolution with a (usually 3x3) mask whose coefficient have a value of 1 and divides the result by a scaling factor (the total number of elements in the mask).\n" +
                "\n" +
                "Gaussian filter: The gaussian filter is the best known example of a lowpass filter implemented with a non-uniform kernel.\n" +
                "\n" +
                "Laplacian filter: The laplacian filter is a simple highpass filter that is to highlight transitions in intensity within the image.\n" +
                "\n" +
                "\n" +
                "INTENSITY TRANSFORMATION\n" +
                "\n" +
                "The section provide the function of image conversion as below:\n" +
                "\n" +
                "Addition - Increase overall brightness in the image:\n" +
                "The larger the constant value, the higher the brightness of the image.\n" +
                "\n" +
                "Subtraction - Decrease overall brightness in the image:\n" +
                "The larger the constant value, the lower the brightness of the image.\n" +
                "\n" +
                "Multiplication - Brightens the image by multiplying a scalar factor with pixel values:\n" +
                "(i) If scalar factor greater than 1, it will brighten image.\n" +
                "(ii) If scalar factor greater than 0 and less than 1, it will darken the image.\n" +
                "\n" +
                "Division - Darkens the image by dividing pixel values with a scalar factor:\n" +
                "(i) If scalar factor greater than 1, it will darken image.\n" +
                "(ii) If scalar factor greater than 0 and less than 1, it will brighten the image.\n" +
                "\n" +
                "Complement - Photographic negative of the image:\n" +
                "Dark area become brighter while bright area become dark\n" +
                "\n" +
                "Histogram equalization - each pixel value in the image occurs with the same frequency\n" +
                "\n" +
                "\n" +
                "SPATIAL NONLINEAR FILTER\n" +
                "\n" +
                "The section provide the function of image conversion as below:\n" +
                "\n" +
                "Maximum filter: The maximum filter has the output which is maximum value under mask.\n" +
                "The characteristic of the image after maximum filter are:\n" +
                "(i) Image has loss some sharpness\n" +
                "(ii) Image is brightened\n" +
                "\n" +
                "Minimum filter: The minimum filter has the output which is minimum value under mask.\n" +
                "The characteristic of the image after minimum filter are:\n" +
                "(i) Image has loss some sharpness\n" +
                "(ii) Image is darkened\n" +
                "\n" +
                "Median filter: The median filter takes the central value of the ordered list. The median filter is able to filter the noisy image corrupted by salt and pepper noise.");
        // Scrolling is essential here because this is the longest text among these screens and
        // surely exceeds one view height.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflating the close menu and returning true makes its single item visible.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // The activity is asked to finish, and control then reaches the superclass call,
                // whose result is returned.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
