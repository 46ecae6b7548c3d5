/*
 * Shows fixed help text for the histogram equalization screen in a scrollable text view, with an
 * action-bar close item that ends the activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information13 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information13);

        // Hides the up arrow, which leaves the close item and the system back button as the ways
        // out.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView t = (TextView) findViewById(R.id.textView56);
        t.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Histogram Equalization\nUser can perform intensity transformation on the input image by using histogram equalization\n\n(iii) Reset\nUser can reset the processed image back to input image");
        // Lets the text view scroll when the help text is taller than the view.
        t.setMovementMethod(new ScrollingMovementMethod());
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // After finishing on close, the call still falls through to the default handler, and that
        // handler's result is returned.
        if(id == R.id.close){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
