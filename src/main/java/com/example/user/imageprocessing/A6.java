/*
 * Shows a scrollable note that defines high and low frequency components and what a highpass
 * filter passes and reduces. Only its final list differs from the lowpass screen's text. The close
 * menu item ends the activity.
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

public class A6 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a6);

        final ActionBar actionBar = getSupportActionBar();
        // Disables the up arrow; exit is through the close item or the back button.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView97);
        textView.setText("High frequency components characterized by large changes in pixel values over small distances. Eg:edges, noise\n" +
                "\n" +
                "Low frequency components characterized by little changes in pixel values over small distances. Eg:backgrounds, skin textures\n" +
                "\n" +
                "Highpass filter:\n" +
                "(i)passes high frequency components\n" +
                "(ii)reduces/ eliminate low frequency components");
        // Enables dragging the text when it is taller than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the shared close menu and returns true so that it is shown.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // Requests the end of the activity; the superclass handler is still called
                // afterward.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
