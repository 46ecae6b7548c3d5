/*
 * Shows a help page for the subtract-a-constant intensity screen. onCreate fills one TextView with
 * a fixed description of input, a preset subtract-128 button, reset, an entry field for values
 * from 0 to 255, and submit. The options menu holds one close item that finishes this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information9 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information9);
        // The up arrow stays hidden, leaving the close item as the action bar's exit.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView52);
        // The entry field is described as taking 0 to 255 because each pixel is an 8-bit value, as
        // the text explains.
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) Subtraction (128)\nUser can perform intensity transformation on the input image by subtracting 128 to each pixel\n\n" +
                "(iii) Reset\nUser can reset the processed image back to input image\n\n" +
                "(iv) Enter 0~255:\nUser can fill any parameter value between 0 and 255 in blank because each pixel value is considered to be 8 bits\n\n" +
                "(v) Submit\nUser can perform intensity transformation on the input image with the inserted parameter");
        // Lets the user scroll the five-entry description by dragging.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // There is no return after finish(), so the superclass handler runs and its result is
        // returned.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
