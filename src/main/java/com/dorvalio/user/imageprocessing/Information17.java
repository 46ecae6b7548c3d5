/*
 * Shows a fixed help page for the ideal lowpass filter feature. onCreate loads the layout, hides
 * the up arrow, writes the description of each button into one TextView and makes that view
 * scrollable. The options menu holds a single close item, and choosing it finishes the activity;
 * no state is kept between calls.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class Information17 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information17);
        // The result is dereferenced without a check, so the theme must provide a support action
        // bar. With the up arrow hidden, the close item or the Back key is how the user leaves.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv = (TextView)findViewById(R.id.textView60);
        tv.setText("This section provides the basic function:\n" +
                "\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n" +
                "\n" +
                "(ii) DFT\n" +
                "User can perform discrete fourier transform on the input image\n" +
                "\n" +
                "(iii) ILPF (30)\n" +
                "User can ideal lowpass filter the processed image with radius of 30\n" +
                "\n" +
                "(iv) IDFT\n" +
                "User can perform inverse discrete fourier transform on the processed image\n" +
                "\n" +
                "(v) Reset\n" +
                "User can reset the processed image back to input image\n" +
                "\n" +
                "(vi) Enter 0~256:\n" +
                "User can fill any parameter between 0~256 in blank because the maximum radius of input image is 256 and the minimum radius of input image is 0\n" +
                "\n" +
                "(vii) Submit\n" +
                "User can ideal lowpass filter the input image with the inserted parameter");

        // Without a movement method the TextView would clip text taller than itself; this lets the
        // user drag through the list.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true is what makes the inflated close item appear.
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                break;
        }
        // The close case also reaches this call, so the method returns the superclass result
        // rather than true.
        return super.onOptionsItemSelected(item);
    }
}
