/*
 * Shows a fixed help page for average filtering: importing an image, applying 3x3, 9x9 or 25x25
 * masks, resetting, and typing an odd mask size. onCreate puts the literal text into one text view
 * and makes it scroll, and the options menu adds a close item that finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information4);
        // Hiding the up arrow leaves the close item and back button as the only exits.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView47 = (TextView)findViewById(R.id.textView47);
        // The text is a literal; changing the filtering screen's options does not update it.
        textView47.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) 3x3\nUser can average filter the input image with 3x3 mask\n\n(iii) 9x9\nUser can average filter the input image with 9x9 mask\n\n(iv) 25x25\nUser can average filter the input image with 25x25 mask\n\n(v) Reset\nUser can reset the processed image back to input image\n\n(vi) Enter odd number:\nUser can fill any odd parameter value in blank, for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n\n(vii) Submit\nUser can average filter the input image with the inserted parameter");
        // Seven entries usually exceed the view's height, so touch scrolling is needed to reach
        // the last ones.
        textView47.setMovementMethod(new ScrollingMovementMethod());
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
            // Control passes on to the superclass after finish(), and its result is returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
