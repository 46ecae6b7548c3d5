package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Help screen for the maximum filter. It only shows text and is closed from its menu.
 */
public class Information14 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information14);
        // No up arrow; leaving goes through the close item or the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView57 = (TextView)findViewById(R.id.textView57);
        textView57.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Maximum filter\nUser can filter the input image with a 5x5 maximum filter, which brightens the image by taking the largest value of each neighbourhood\n\n(iii) Reset\nUser can reset the processed image back to input image");
        // Text that runs past the view's height scrolls in place.
        textView57.setMovementMethod(new ScrollingMovementMethod());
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
            // Finishes this screen; the item still falls through to super, whose result is
            // returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
