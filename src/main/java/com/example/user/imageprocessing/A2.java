/*
 * Shows a scrollable explanation of spatial linear filtering: moving a mask over each pixel,
 * multiplying and summing, and handling edges by ignoring them or by zero padding. onCreate builds
 * the screen and sets the text, and the options menu offers only a close action that ends the
 * activity.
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

public class A2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a2);

        final ActionBar actionBar = getSupportActionBar();
        // With the up arrow disabled, this screen can be left only through the close item or the
        // back button.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView93);
        // The text is one literal built with +, and each "\n\n" pair leaves a blank line between
        // paragraphs, so any change to the wording is made here and not in a resource file.
        textView.setText("Image can be modified by applying a particular function to each pixel value. The idea is to move a mask over given image, such as spatial linear filtering. Spatial linear filtering thus requires several steps:\n" +
                "\n" +
                "Step 1:Position mask over current pixel\n" +
                "Step 2:Form all products of filter elements with corresponding elements of the neighborhood\n" +
                "Step 3:Add all products\n" +
                "Step 4:This must be repeated for every pixel in the image\n" +
                "\n" +
                "\n" +
                "WHAT HAPPENS AT THE EDGE OF THE IMAGE, WHERE THE MASK PARTLY FALLS OUTSIDE THE IMAGE?\n" +
                "\n" +
                "There are a number of different approaches to deal this problem:\n" +
                "1.Ignore the edges\n" +
                "2.Padding\n" +
                "\n" +
                "Ignore the edges:The mask is applied only to those pixels in the image for which the mask will lie fully within the image except edges.\n" +
                "\n" +
                "Pad with zeros:All necessary values outside the image are zero. This assumption gives all values to work with and will return an output image of the same size as the original.");
        // Vertical scrolling is needed because this text is longer than a typical view height.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the same close menu that the other info screens use, so its single item id is
        // R.id.close.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // The switch has no default branch, so any other item id goes straight to the
                // superclass call below.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
