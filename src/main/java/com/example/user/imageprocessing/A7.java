/*
 * Shows a scrollable note listing the conditions an approximation of the first derivative and of
 * the second derivative must meet: zero or nonzero in flat areas, at the onset of a ramp and along
 * it. onCreate fills the text, and the close menu item finishes the activity.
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

public class A7 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a7);

        final ActionBar actionBar = getSupportActionBar();
        // The up arrow is off, so the close item or the back button leaves the screen.
        actionBar.setDisplayHomeAsUpEnabled(false);

        final TextView textView = (TextView)findViewById(R.id.textView98);
        // Each section is a heading, a blank line, one lead-in sentence and three numbered rules,
        // and two blank lines separate the sections and close the text.
        textView.setText("FIRST-ORDER DERIVATIVE\n" +
                "\n" +
                "Any approximation (estimation) used for a first derivative:\n" +
                "\n" +
                "(1)must be zero in areas of constant intensity\n" +
                "(2)must be nonzero at the onset (beginning) of an intensity step/ ramp (slope)\n" +
                "(3)must be nonzero at points along an intensity ramp\n" +
                "\n" +
                "\n" +
                "SECOND-ORDER DERIVATIVE\n" +
                "\n" +
                "Any approximation used for a second derivative:\n" +
                "\n" +
                "(1)must be zero in areas of constant intensity\n" +
                "(2)must be nonzero at the onset and end of an intensity step/ ramp (slope)\n" +
                "(3)must be zero at points along an intensity ramp\n" +
                "\n" +
                "\n" +
                "");
        // Scrolling is needed because the two sections together can run past the view's height.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the close menu; returning true makes it appear.
        menuInflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case R.id.close:
                // finish() does not return from the method, so the superclass call below still
                // runs.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
