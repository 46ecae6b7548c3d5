/*
 * Shows a fixed help page for the Laplacian edge-detection screen, covering 3x3, 9x9 and 25x25
 * masks, reset, and a typed odd size. LaplacianEdgeDetection opens it from its info menu item, and
 * it returns by finishing through its own close item, leaving the edge-detection screen's image as
 * it was. onCreate fills one scrollable text view with literal text.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information6 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information6);
        // Hiding the up arrow leaves the close item or back button to return to the calling
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView49 = (TextView)findViewById(R.id.textView49);
        // The wording is a literal string; it does not read the size checks made in
        // LaplacianEdgeDetection.lapacian.
        textView49.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) 3x3\nUser can laplacian filter (edge detection) the input image with 3x3 mask\n\n(iii) 9x9\nUser can laplacian filter (edge detection) the input image with 9x9 mask\n\n(iv) 25x25\nUser can laplacian filter (edge detection) the input image with 25x25 mask\n\n(v) Reset\nUser can reset the processed image back to input image\n\n(vi) Enter odd number:\nUser can fill any odd parameter value in blank, for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n\n(vii) Submit\nUser can laplacian filter (edge detection) the input image with the inserted parameter");
        // Touch scrolling keeps the last entries reachable when the view is shorter than the text.
        textView49.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.close) {
            // finish() only queues the close; the superclass still gets the item and its result is
            // returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
