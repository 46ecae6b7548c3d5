/*
 * Shows a fixed help page for adding salt and pepper noise and removing it with a median filter of
 * a chosen odd mask size. onCreate loads the layout, hides the up arrow, fills one scrollable
 * TextView, and the single close menu item finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class Information23 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information23);
        // The result is used unchecked, so the theme must provide an action bar. With the up arrow
        // hidden, the close item or the Back key is the exit.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv = (TextView)findViewById(R.id.textView66);
        tv.setText("This section provides the basic function:\n" +
                "\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n" +
                "\n" +
                "(ii) Salt and Pepper Noise\n" +
                "User can apply salt and pepper noise on the input image\n" +
                "\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image\n" +
                "\n" +
                "(iv) Enter odd number:\n" +
                "User can fill any odd parameter value in blank, for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n" +
                "\n" +
                "(v) Median Filter\n" +
                "User can median filter the processed image with the inserted parameter to remove salt and pepper noise");

        // Lets the TextView scroll when the help text is taller than the view.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true makes the close item appear.
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                break;
        }
        // Selecting close still reaches this call, so the method returns the superclass result
        // rather than true.
        return super.onOptionsItemSelected(item);
    }
}
