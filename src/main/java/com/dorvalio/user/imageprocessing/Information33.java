/*
 * onCreate sets the layout, hides the up arrow and fills a scrollable text view; the options menu
 * then offers a close item, and tapping it finishes the activity.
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
 * Help screen for the canny filter. It shows fixed text only and reads no input.
 */
public class Information33 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information33);
        // With no up arrow shown, the close menu item is the way out other than the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv = (TextView)findViewById(R.id.textView76);
        tv.setText("This section provides the basic function:\n" +
                "\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n" +
                "\n" +
                "(ii) Canny Filter\n" +
                "User can canny filter (edge detection) the input image\n" +
                "\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image");

        // Lets the text view scroll its own content when the text is taller than the view.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, close included, still goes on to the superclass, whose result is returned;
        // close just finishes the activity first.
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
