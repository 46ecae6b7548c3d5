/*
 * Acts as a menu for six intensity operations. onCreate binds six buttons from the layout and
 * gives each a listener that calls one public method, and each method starts a different gallery
 * activity with an explicit Intent that carries no extras. The options menu adds an about item
 * that opens A3. Nothing is computed here and no result comes back; this activity stays beneath
 * whatever it starts.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class IntensityTransformation extends AppCompatActivity {
    /**
     * The buttons map in order to Addition, Subtraction, Multiplication, Division, Complement and
     * HistogramEqualization; each id must exist in the layout, or the null returned by
     * findViewById makes setOnClickListener throw.
     */
    Button button24, button25, button26, button27, button28, button29;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls, since they search the view tree it
        // inflates.
        setContentView(R.layout.activity_intensity_transformation);


        button24 = (Button) findViewById(R.id.button24);
        button25 = (Button) findViewById(R.id.button25);
        button26 = (Button) findViewById(R.id.button26);
        button27 = (Button) findViewById(R.id.button27);
        button28 = (Button) findViewById(R.id.button28);
        button29 = (Button) findViewById(R.id.button29);
        // The title set here replaces whatever label the activity would otherwise show.
        getSupportActionBar().setTitle("Intensity Transformation");

        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener only forwards to a public method, so the same navigation can be
                // triggered without a click.
                Addition();
            }
        });
        button25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Subtraction();
            }
        });
        button26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Multiplication();
            }
        });
        button27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Division();
            }
        });
        button28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Complement();
            }
        });
        button29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistogramEqualization();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.about, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.about) {
            // Returning true marks the click as handled, so the superclass never sees the about
            // item.
            startActivity(new Intent(this, A3.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void Addition() {
        // Each of the six methods passes no image or setting, so the started screen must choose
        // its own input.
        startActivity(new Intent(this, gallery8.class));
    }

    public void Subtraction() {
        startActivity(new Intent(this, gallery9.class));
    }

    public void Multiplication() {
        startActivity(new Intent(this, gallery10.class));
    }

    public void Division() {
        startActivity(new Intent(this, gallery11.class));
    }

    public void Complement() {
        startActivity(new Intent(this, gallery12.class));
    }

    public void HistogramEqualization() {
        startActivity(new Intent(this, gallery13.class));
    }
}
