/*
 * Shows a fixed help page for Laplacian edge detection with a 3x3 mask or a chosen odd mask size.
 * onCreate loads the layout, hides the up arrow and fills one scrollable TextView; the lone close
 * menu item finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class Information26 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information26);
        // The result is used unchecked, so the theme must supply an action bar. With the up arrow
        // hidden, the close item or the Back key is the exit.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv = (TextView)findViewById(R.id.textView69);
        tv.setText("This section provides the basic function:\n" +
                "\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n" +
                "\n" +
                "(ii) Laplacian Filter (3x3)\n" +
                "User can laplacian filter (edge detection) the input image with 3x3 mask\n" +
                "\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image\n" +
                "\n" +
                "(iv) Enter odd number:\n" +
                "User can fill any odd parameter value in blank, for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n" +
                "\n" +
                "(v) Submit\n" +
                "User can laplacian filter (edge detection) the input image with the inserted parameter");

        // Without this, text taller than the view would be clipped; it lets the user scroll.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true makes the close item show.
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                break;
        }
        // close falls through to this call, so the method returns the superclass result instead of
        // true.
        return super.onOptionsItemSelected(item);
    }
}
