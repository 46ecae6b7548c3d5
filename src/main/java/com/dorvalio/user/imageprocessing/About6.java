/*
 * Shows scrollable text on erosion, dilation, opening and closing with the 5x5 square, and puts a
 * close item in the action bar that finishes the screen. No image or intent data is read.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Static help screen for the morphological image processing tools; it holds no image state.
 */
public class About6 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about6);
        // The up arrow is off, so the close item or the back key leaves the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView) findViewById(R.id.textView91);
        textView.setText("MORPHOLOGICAL IMAGE PROCESSING\n\n" +
                "The section provide the function of image conversion as below:\n\n" +
                "Erosion: Each pixel takes the smallest value of its 5x5 neighbourhood, so bright shapes shrink\n\n" +
                "Dilation: Each pixel takes the largest value of its 5x5 neighbourhood, so bright shapes grow\n\n" +
                "Opening: Erosion followed by dilation. It removes bright details smaller than the 5x5 square and keeps the size of larger shapes\n\n" +
                "Closing: Dilation followed by erosion. It fills dark gaps smaller than the 5x5 square and keeps the size of larger shapes");
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    /**
     * Overrides the Activity callback even without the annotation, because the signature matches.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                // The break jumps to the shared return, so the close item returns super's result
                // rather than true.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
