/*
 * Displays scrollable text with the rules that first-derivative and second-derivative
 * approximations must satisfy. The close item in the action bar is set up like those of the other
 * text screens.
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

public class A7 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a7);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView98);
        // Worked check of the rules on the intensities 5,5,5,6,7,8,8. The first differences
        // f(x+1)-f(x) are 0,0,1,1,1,0, which are nonzero along the ramp. The second differences
        // f(x+1)-2f(x)+f(x-1) are 0,1,0,0,-1, which are nonzero at the onset and the end of the
        // ramp and zero along it. The trailing "\n\n\n" adds blank lines below the last rule.
        textView.setText("FIRST-ORDER DERIVATIVE\n" +
                "\nAny approximation (estimation) used for a first derivative:\n" +
                "\n(1)must be zero in areas of constant intensity" +
                "\n(2)must be nonzero at the onset (beginning) of an intensity step/ ramp (slope)" +
                "\n(3)must be nonzero at points along an intensity ramp\n\n" +
                "\nSECOND-ORDER DERIVATIVE\n" +
                "\nAny approximation used for a second derivative:\n" +
                "\n(1)must be zero in areas of constant intensity" +
                "\n(2)must be nonzero at the onset and end of an intensity step/ ramp (slope)" +
                "\n(3)must be zero at points along an intensity ramp\n\n\n");
        // Turns on touch scrolling for the TextView.
        textView.setMovementMethod(new ScrollingMovementMethod());

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        // Returning true shows the close menu.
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
                // The superclass handles any other item.
                return super.onOptionsItemSelected(item);
        }
    }

}
