/*
 * Shows a fixed help page about importing an image, applying multiple global thresholding and
 * resetting the result. The layout is loaded, one text view gets the literal text and becomes
 * scrollable, and a close menu item ends the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information35 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information35);
        // With no up arrow, leaving is by the close item or the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView78 = (TextView)findViewById(R.id.textView78);
        textView78.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Multiple Global Thresholding\nUser can perform multiple global thresholding on the input image\n\n(iii) Reset\nUser can reset the processed image back to input image");
        // Enables touch scrolling so text taller than the view stays readable.
        textView78.setMovementMethod(new ScrollingMovementMethod());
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
            // Execution continues after finish(), and the superclass result is what gets returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
