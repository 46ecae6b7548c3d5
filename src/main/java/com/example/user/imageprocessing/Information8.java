/*
 * Shows a help page for the add-a-constant intensity screen. onCreate fills one TextView with a
 * fixed description of five controls: input, a preset add-128 button, reset, an entry field for
 * values from 0 to 255, and submit. The options menu's one close item finishes this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information8 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information8);
        // Without an up arrow, the close item is how the user leaves through the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView51);
        // The 0 to 255 range given for the entry field is the span of one 8-bit pixel value, which
        // the text itself states.
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) Addition (128)\nUser can perform intensity transformation on the input image by adding 128 to each pixel\n\n" +
                "(iii) Reset\nUser can reset the processed image back to input image\n\n" +
                "(iv) Enter 0~255:\nUser can fill any parameter value between 0 and 255 in blank because each pixel value is considered to be 8 bits\n\n" +
                "(v) Submit\nUser can perform intensity transformation on the input image with the inserted parameter");
        // Touch scrolling keeps all five entries readable when the view is short.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The method falls through to the superclass handler after finish() and returns its value.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
