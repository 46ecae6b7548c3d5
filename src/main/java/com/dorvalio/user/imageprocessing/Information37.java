/*
 * Shows a fixed help page about importing an image, running region splitting and merging with or
 * without a typed parameter, and resetting the result. The layout's single text view receives the
 * literal text and becomes scrollable, and the options menu's close item finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information37 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information37);
        // No up arrow is offered, so the close item or back button leaves the page.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView80 = (TextView)findViewById(R.id.textView80);
        textView80.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Region Splitting and Merging\nUser can perform region splitting and merging on the input image\n\n(iii) Reset\nUser can reset the processed image back to input image\n\n(iv) Enter value:\nUser can fill any parameter in blank\n\n(v) Submit\nUser can perform region splitting and merging on the input image with the inserted parameter");
        // Touch scrolling keeps the longer five-item text reachable in a short view.
        textView80.setMovementMethod(new ScrollingMovementMethod());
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
            // finish() does not return early; the superclass still receives the item and supplies
            // the returned value.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
