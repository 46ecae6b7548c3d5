/*
 * Shows a help page for the Gaussian filter screen. onCreate sets one TextView to a fixed list of
 * seven controls: input, preset 3x3, 9x9 and 25x25 masks, reset, an odd-number entry field and
 * submit. The options menu's one close item finishes this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information5);
        // The up arrow is disabled, so the close menu item is how the user leaves from the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView48);
        // The entry-field note asks for odd values, where 5 means a 5x5 mask, matching the preset
        // sizes which are all odd.
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) 3x3\nUser can gaussian filter the input image with 3x3 mask\n\n" +
                "(iii) 9x9\nUser can gaussian filter the input image with 9x9 mask\n\n" +
                "(iv) 25x25\nUser can gaussian filter the input image with 25x25 mask\n\n" +
                "(v) Reset\nUser can reset the processed image back to input image\n\n" +
                "(vi) Enter odd number:\nUser can fill any odd parameter value in blank," +
                " for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n\n" +
                "(vii) Submit\nUser can gaussian filter the input image with the inserted parameter");
        // Touch scrolling lets the user reach the later entries of this seven-item list.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The branch does not return after finish(), so the superclass handler still runs and its
        // result is returned.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
