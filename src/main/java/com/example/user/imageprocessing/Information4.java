/*
 * Shows a help page for the average filter screen. onCreate fills one TextView with a fixed list
 * of seven controls: input, three preset mask sizes, reset, an odd-number entry field and submit.
 * The options menu's single close item finishes this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information4);
        // The up arrow is off, so leaving through the action bar depends on the close item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView47);
        // The text asks for odd sizes, such as 5 for a 5x5 mask, because the filter screen it
        // describes takes a square mask with a centre pixel.
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) 3x3\nUser can average filter the input image with 3x3 mask\n\n" +
                "(iii) 9x9\nUser can average filter the input image with 9x9 mask\n\n" +
                "(iv) 25x25\nUser can average filter the input image with 25x25 mask\n\n" +
                "(v) Reset\nUser can reset the processed image back to input image\n\n" +
                "(vi) Enter odd number:\nUser can fill any odd parameter value in blank," +
                " for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n\n" +
                "(vii) Submit\nUser can average filter the input image with the inserted parameter");
        // Seven entries rarely fit on screen at once, so the TextView gets touch scrolling.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After finish() the method goes on to the superclass handler and returns whatever it
        // returns.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
