/*
 * Shows a scrollable list of the three noise types the app can add (salt and pepper, Gaussian,
 * periodic), each paired with the filter used to remove it (median, average, notch reject).
 * onCreate sets up the text, and the close menu item finishes the screen.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class About4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about4);

        final ActionBar actionBar = getSupportActionBar();
        // The up arrow is disabled, so the user leaves through the close item or the back button.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView89);
        // Entries come in pairs: a noise type, then the filter that removes it, in "Name -
        // description" form with blank lines between them. A new noise type should be added
        // together with its filter to keep that pairing.
        textView.setText("The section provide the function of image conversion as below:\n" +
                "\n" +
                "Salt and Pepper Noise - randomly scattered white and black pixels over the input image\n" +
                "\n" +
                "Median filter - used to remove salt and pepper noise\n" +
                "\n" +
                "Gaussian Noise - white noise that is normally distributed over the input image\n" +
                "\n" +
                "Average filter - used to remove gaussian noise\n" +
                "\n" +
                "Periodic Noise - effect of bars over the input image\n" +
                "\n" +
                "Notch reject filter - used to remove periodic noise");
        // Allows scrolling if the list is taller than the TextView.
        textView.setMovementMethod(new ScrollingMovementMethod());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The close menu resource provides the one handled item.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // Ends the activity and then falls through to the superclass handler.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
