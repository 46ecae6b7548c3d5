/*
 * Shows a scrollable note that defines high and low frequency image components and what a lowpass
 * filter passes and reduces. onCreate sets up the text, and the close menu item finishes the
 * activity.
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

public class A5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a5);

        final ActionBar actionBar = getSupportActionBar();
        // No up arrow is shown, so the user leaves through the close item or the back button.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView96);
        textView.setText("High frequency components characterized by large changes in pixel values over small distances. Eg:edges, noise\n" +
                "\n" +
                "Low frequency components characterized by little changes in pixel values over small distances. Eg:backgrounds, skin textures\n" +
                "\n" +
                "Lowpass filter:\n" +
                "(i)passes low frequency components\n" +
                "(ii)reduces/ eliminate high frequency components");
        // Makes the text scrollable when it overflows the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The close menu resource supplies the single item handled below.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // After finish(), the code still falls through to the superclass, and that call's
                // result is returned.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
