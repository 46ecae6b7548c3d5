/*
 * Fills a screen with fixed text on thresholding and on region splitting and merging, and lets
 * that text scroll. It also gives the action bar one close item from the close menu. onCreate sets
 * all of this up, and the menu callbacks only inflate the item and finish the screen when it is
 * picked.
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

/**
 * Static reading screen on region-based segmentation; nothing is computed.
 */
public class A8 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a8);
        ActionBar actionBar = getSupportActionBar();
        // With the up arrow hidden, the close item or the back key is the way to leave.
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView99);
        textView.setText("REGION-BASED SEGMENTATION\n" +
                "\nSegmentation divides an image into regions whose pixels are alike.\n" +
                "\nThresholding:" +
                "\n(i)single global thresholding: one threshold splits the pixels into object and background" +
                "\n(ii)multiple global thresholding: two or more thresholds give three or more levels" +
                "\n(iii)adaptive thresholding: each small region gets its own threshold from its neighbourhood\n" +
                "\nRegion splitting and merging:" +
                "\n(i)split the image into disjoint regions" +
                "\n(ii)merge neighbouring regions that are alike\n\n\n");
        // Lets the TextView scroll by dragging when the text is taller than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //act on the action bar response
        switch (item.getItemId()){
            // No break here: after finish() control falls into default, so this item also returns
            // super's result.
            case R.id.close:
                //close this activity
                this.finish();
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
