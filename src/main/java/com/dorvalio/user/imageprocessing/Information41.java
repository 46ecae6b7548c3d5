/*
 * onCreate sets the layout, turns off the up arrow and shows the closing help text in a scrollable
 * view; picking the close menu item finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Help screen for closing. It only shows text and is closed from its menu.
 */
public class Information41 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information41);
        // No up arrow is shown, so leaving is through the close item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView84 = (TextView)findViewById(R.id.textView84);
        textView84.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Closing\nUser can perform closing (dilation, then erosion) on the input image, which fills small dark gaps\n\n(iii) Reset\nUser can reset the processed image back to input image");
        // Needed for the text view to scroll when the help text overflows it.
        textView84.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.close, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.close) {
            finish();
        }

        // Runs for the close item too, after finish has been called.
        return super.onOptionsItemSelected(item);
    }

}
