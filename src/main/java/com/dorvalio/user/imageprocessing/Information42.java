/*
 * Shows a fixed help page about importing an image, applying the lowpass and highpass combinations
 * labelled LL, LH, HL and HH, and resetting the result. One text view gets the literal text and
 * becomes scrollable, and a close item in the options menu finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information42 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information42);
        // Without the up arrow, the page is left through the close item or back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView85 = (TextView)findViewById(R.id.textView85);
        textView85.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) LL\nUser can perform lowpass/lowpass on the input image\n\n(iii) LH\nUser can perform lowpass/highpass on the input image\n\n(iv) HL\nUser can perform highpass/lowpass on the input image\n\n(v) HH\nUser can perform highpass/highpass on the input image\n\n(vi) Reset\nUser can reset the processed image back to input image");
        // Scrolling lets all six entries be read when the view is shorter than the text.
        textView85.setMovementMethod(new ScrollingMovementMethod());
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
            // Even after finish(), the superclass handles the item and its result is returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
