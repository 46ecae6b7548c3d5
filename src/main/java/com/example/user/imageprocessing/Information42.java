/*
 * Shows a help page for the four-band filtering screen. onCreate writes a fixed description of the
 * LL, LH, HL and HH controls, plus input and reset, into one TextView. The options menu offers a
 * single close item that finishes this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information42 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information42);
        // No up arrow is shown, so the close item is the action bar's exit.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView85);
        // Each two-letter control is explained as a pair of lowpass or highpass passes, with the
        // first letter naming the first pass.
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) LL\nUser can perform lowpass/lowpass on the input image\n\n" +
                "(iii) LH\nUser can perform lowpass/highpass on the input image\n\n" +
                "(iv) HL\nUser can perform highpass/lowpass on the input image\n\n" +
                "(v) HH\nUser can perform highpass/highpass on the input image\n\n" +
                "(vi) Reset\nUser can reset the processed image back to input image");
        // Enables touch scrolling so all six entries can be read on small screens.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // finish() is followed by the superclass call rather than a return, so that call's result
        // is returned.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
