/*
 * Shows fixed help text for the median filter screen, covering the 3x3, 9x9 and 25x25 buttons and
 * the typed odd size, in a scrollable text view. An action-bar close item ends the activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information16 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information16);

        // Hides the up arrow, which leaves the close item and the system back button as the ways
        // out.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView t = (TextView) findViewById(R.id.textView59);
        t.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) 3x3\nUser can median filter the input image with 3x3 mask\n\n(iii) 9x9\nUser can median filter the input image with 9x9 mask\n\n(iv) 25x25\nUser can median filter the input image with 25x25 mask\n\n(v) Reset\nUser can reset the processed image back to input image\n\n(vi) Enter odd number:\nUser can fill any odd parameter value in blank, for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n\n(vii) Submit\nUser can median filter the input image with the inserted parameter");
        // Without a movement method, the text view would not scroll when the text is taller than
        // the view.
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
