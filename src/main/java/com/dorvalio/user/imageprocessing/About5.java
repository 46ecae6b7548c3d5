/*
 * Shows a fixed, scrollable help text that lists the edge detection and region based segmentation
 * operations, with an options menu whose close item ends the screen.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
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
        // Hides the up arrow in the action bar, so leaving the screen is left to the close item in
        // the options menu and the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView) findViewById(R.id.textView90);
        // The whole text is set in code rather than from a resource, with one paragraph per
        // operation and blank lines between them.
        textView.setText("EDGE DETECTION\n\n" +
                "The section provide the function of image conversion as below:\n\n" +
                "Laplacian filter: Laplacian operator is a second-order derivative\n\n" +
                "Robert filter: Roberts operator is a first-order derivative. It is the simplest operator.\n\n" +
                "Prewitt filter: Prewitt operator is a first-order derivative. It is used for detection of horizontal and vertical edges.\n\n" +
                "Sobel filter: Sobel operator is a first-order derivative. It is used for detection of horizontal and vertical edges.\n\n" +
                "Canny filter: Canny edge detection is an optimal edge detection\n\n\n" +
                "REGION BASED SEGMENTATION\n\n" +
                "The section provide the function of image conversion as below:\n\n" +
                "Single Global Thresholding: Intensity distribution of image depends on main threshold level of image\n\n" +
                "Multiple Global Thresholding: Intensity distribution of image depends on two or more threshold level of image\n\n" +
                "Adaptive Thresholding: Cut the image into small regions and apply thresholding to each regions individually\n\n" +
                "Region Splitting and Merging: An alternative is to subdivide the iamge initially into a set of arbitrary disjoint regions and then merge or split the regions in an attempt to satisfy the conditions of segmentation");
        // ScrollingMovementMethod lets the TextView scroll its own content by touch, so text
        // beyond the view's height can still be reached.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the close menu; returning true makes the menu show.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            // Close ends the activity, but the call still goes on to the superclass handler, whose
            // result is returned.
            case R.id.close:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
