/*
 * Shows a short scrollable note on arithmetic pixel operations such as y=x+C and y=x-C, and on
 * keeping results as integers in the 0 to 255 range. The screen is built in onCreate, and the
 * options menu's close item ends it.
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

public class A3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a3);

        final ActionBar actionBar = getSupportActionBar();
        // Hides the up arrow, so the close item and the back button are the ways out.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView94);
        textView.setText("Arithmetic operations act by applying a simple function y=f(x) to each pixel value in image. For example, adding/ subtracting a constant value to each pixel:\n" +
                "\n" +
                "y=x+C/ y=x-C\n" +
                "\n" +
                "In each case, it may be adjusted the output slightly to ensure that the results are integers in the 0...255 range. HOW?\n" +
                "\n" +
                "Step 1:Rounding the result {if necessary) to obtain an integer\n" +
                "Step 2:'clipping' the values by setting");
        // Adds touch scrolling in case the text is taller than the TextView.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning true after inflating the close menu keeps the menu visible.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // Ends the activity; control then continues to the superclass handler.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
