/*
 * onCreate loads the layout, hides the up arrow and puts the opening help text into a text view
 * that scrolls; the menu inflated from R.menu.close finishes the activity when its close item is
 * picked.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Help screen for opening. It only shows text and is closed from its menu.
 */
public class Information40 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information40);
        // The up arrow is turned off, so the close item stands in for it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView83 = (TextView)findViewById(R.id.textView83);
        textView83.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Opening\nUser can perform opening (erosion, then dilation) on the input image, which removes small bright details\n\n(iii) Reset\nUser can reset the processed image back to input image");
        // Without this movement method the text view would not scroll long text.
        textView83.setMovementMethod(new ScrollingMovementMethod());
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
            finish();
        }

        // Reached for every item, so close both finishes the activity and gets the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }

}
