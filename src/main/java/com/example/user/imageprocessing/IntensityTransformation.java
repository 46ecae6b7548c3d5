/*
 * Acts as a menu screen for the intensity transformations. onCreate binds six buttons and gives
 * each a click listener that calls one no-argument method, and each of those methods starts a
 * separate gallery activity: addition, subtraction, multiplication, division, complement and
 * histogram equalization go to gallery8 through gallery13 in that order. The options menu adds an
 * about item that opens A3. No image is loaded or processed here; all work happens in the
 * activities it launches.
 */
package com.example.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import com.dorvalio.user.imageprocessing.*;

public class IntensityTransformation extends AppCompatActivity {

    /**
     * Each button is kept as a field, but after onCreate attaches the listeners it is read nowhere
     * else in this class.
     */
    Button button24,button25,button26,button27,button28,button29;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intensity_transformation);
        button24 = (Button)findViewById(R.id.button24);
        button25 = (Button)findViewById(R.id.button25);
        button26 = (Button)findViewById(R.id.button26);
        button27 = (Button)findViewById(R.id.button27);
        button28 = (Button)findViewById(R.id.button28);
        button29 = (Button)findViewById(R.id.button29);
        // The title is set in code, so it overrides any label the layout or manifest gives the
        // action bar.
        getSupportActionBar().setTitle("Intensity Transformation");

        // Each anonymous listener only forwards to a named method, which keeps the
        // button-to-screen mapping in the six small methods below.
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        getMenuInflater().inflate(R.menu.about, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true marks the about item as handled, so any other item goes to the superclass
        // handler instead.
        if(item.getItemId()==R.id.about){
            startActivity(new Intent(this,A3.class));
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Each of these methods builds an explicit Intent with this activity as the context and pushes
     * the target on top. This screen stays on the back stack, so Back returns here.
     */
    public void Addition(){
        startActivity(new Intent(this,gallery8.class));
    }

    public void Subtraction(){
        startActivity(new Intent(this,gallery9.class));
    }

    public void Multiplication(){
        startActivity(new Intent(this,gallery10.class));
    }

    public void Division(){
        startActivity(new Intent(this,gallery11.class));
    }

    public void Complement(){
        startActivity(new Intent(this,gallery12.class));
    }

    public void HistogramEqualization(){
        startActivity(new Intent(this,gallery13.class));
    }
}
