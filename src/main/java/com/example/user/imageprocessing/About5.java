/*
 * Shows a scrollable description of two app sections: edge detection (Laplacian, Roberts, Prewitt,
 * Sobel, Canny), noting whether each is a first- or second-order derivative, and region-based
 * segmentation (single, multiple and adaptive thresholding, and splitting and merging). onCreate
 * sets the text, and the close menu item ends the activity.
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

public class About5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about5);

        final ActionBar actionBar = getSupportActionBar();
        // Hides the up arrow, leaving the close item and the back button as the exits.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView90);
        // Each section is a heading in capitals, a lead-in line, then one "Name: description"
        // paragraph per method, with two blank lines between the sections. Of the edge filters,
        // the text marks Laplacian as second order and Roberts, Prewitt and Sobel as first order,
        // which matches the derivative rules given on the derivative screen.
        textView.setText("EDGE DETECTION\n" +
                "\n" +
                "The section provide the function of image conversion as below:\n" +
                "\n" +
                "Laplacian filter: Laplacian operator is a second-order derivative\n" +
                "\n" +
                "Robert filter: Roberts operator is a first-order derivative. It is the simplest operator.\n" +
                "\n" +
                "Prewitt filter: Prewitt operator is a first-order derivative. It is used for detection of horizontal and vertical edges.\n" +
                "\n" +
                "Sobel filter: Sobel operator is a first-order derivative. It is used for detection of horizontal and vertical edges.\n" +
                "\n" +
                "Canny filter: Canny edge detection is an optimal edge detection\n" +
                "\n" +
                "\n" +
                "REGION BASED SEGMENTATION\n" +
                "\n" +
                "The section provide the function of image conversion as below:\n" +
                "\n" +
                "Single Global Thresholding: Intensity distribution of image depends on main threshold level of image\n" +
                "\n" +
                "Multiple Global Thresholding: Intensity distribution of image depends on two or more threshold level of image\n" +
                "\n" +
                "Adaptive Thresholding: Cut the image into small regions and apply thresholding to each regions individually\n" +
                "\n" +
                "Region Splitting and Merging: An alternative is to subdivide the iamge initially into a set of arbitrary disjoint regions and then merge or split the regions in an attempt to satisfy the conditions of segmentation");
        // Vertical scrolling lets the two sections be read when they exceed the view's height.
        textView.setMovementMethod(new ScrollingMovementMethod());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the close menu and returns true so that it appears.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // finish() asks for the activity to end; the superclass call below still runs and
                // supplies the return value.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
