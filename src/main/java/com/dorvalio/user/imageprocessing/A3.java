/*
 * Presents scrollable text on arithmetic point operations y=f(x), with adding and subtracting a
 * constant as the examples, and offers a close item in the action bar. The set-up order in
 * onCreate matches the sibling text screens.
 */
package com.dorvalio.user.imageprocessing;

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
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView94);
        // A case the text covers: x = 250 with C = 10 gives y = 260, which falls outside 0...255
        // and so needs adjusting, while x = 100 gives 110 and needs none.
        textView.setText("Arithmetic operations act by applying a simple function y=f(x) to each pixel value in image. For example, adding/ subtracting a constant value to each pixel:\n" +
                "\ny=x+C/ y=x-C\n" +
                "\nIn each case, it may be adjusted the output slightly to ensure that the results are integers in the 0...255 range. HOW?\n" +
                "\nStep 1:Rounding the result {if necessary) to obtain an integer" +
                "\nStep 2:'clipping' the values by setting");
        // Makes the text scrollable by touch inside the TextView.
        textView.setMovementMethod(new ScrollingMovementMethod());

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The close menu is shared with the other explanation screens.
        inflater.inflate(R.menu.close, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //act on the action bar response
        switch (item.getItemId()){
            case R.id.close:
                //close this activity
                this.finish();
            default:
                // Any item that is not close is passed on to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

}
