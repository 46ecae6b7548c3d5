/*
 * Displays a scrollable explanation of spatial linear filtering, in which a mask moves over the
 * image, and of two ways to treat the edges. It sets up its screen like the other text screens:
 * layout, action bar, text, then scrolling, and it has the same close item.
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

public class A2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precedes findViewById so that textView93 exists in the view tree when it is looked up.
        setContentView(R.layout.activity_a2);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView93);
        // A worked case of the steps: a 3x3 mask forms nine products and sums them for every
        // pixel. On a 100 by 80 image, ignoring the edges yields 98 by 78 outputs, while zero
        // padding keeps 100 by 80, as the last paragraph states.
        textView.setText("Image can be modified by applying a particular function to each pixel value. The idea is to move a mask over given image, such as spatial linear filtering. Spatial linear filtering thus requires several steps:\n" +
                "\nStep 1:Position mask over current pixel" +
                "\nStep 2:Form all products of filter elements with corresponding elements of the neighborhood" +
                "\nStep 3:Add all products" +
                "\nStep 4:This must be repeated for every pixel in the image\n\n" +
                "\nWHAT HAPPENS AT THE EDGE OF THE IMAGE, WHERE THE MASK PARTLY FALLS OUTSIDE THE IMAGE?\n" +
                "\nThere are a number of different approaches to deal this problem:\n" +
                "1.Ignore the edges\n" +
                "2.Padding\n" +
                "\nIgnore the edges:The mask is applied only to those pixels in the image for which the mask will lie fully within the image except edges.\n" +
                "\nPad with zeros:All necessary values outside the image are zero. This assumption gives all values to work with and will return an output image of the same size as the original.");
        // Without a movement method, text below the visible area could not be reached by dragging.
        textView.setMovementMethod(new ScrollingMovementMethod());

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Uses the same R.menu.close resource as the other explanation screens.
        inflater.inflate(R.menu.close, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //act on the action bar response
        switch (item.getItemId()){
            case R.id.close:
                //close this activity
                this.finish();
            default:
                // Leaves any other item to AppCompatActivity's default handling.
                return super.onOptionsItemSelected(item);
        }
    }

}
