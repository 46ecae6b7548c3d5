/*
 * Serves as a menu screen for edge-detection choices. onCreate binds five buttons after
 * setContentView, because findViewById searches the inflated layout. Each click calls a matching
 * method that starts another activity through an explicit Intent with no extras. The options menu
 * adds one entry, and selecting it opens A7.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import com.example.user.imageprocessing.*;

public class EdgeDetection extends AppCompatActivity {

    /**
     * Bound once in onCreate; each of the five buttons maps to exactly one launcher method below.
     */
    Button button42;
    Button button43;
    Button button44;
    Button button45;
    Button button46;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edge_detection);
        button42 = (Button) findViewById(R.id.button42);
        button43 = (Button) findViewById(R.id.button43);
        button44 = (Button) findViewById(R.id.button44);
        button45 = (Button) findViewById(R.id.button45);
        button46 = (Button) findViewById(R.id.button46);
        getSupportActionBar().setTitle("Edge Detection");

        // Each listener only forwards to a launcher method, so a launch target can be changed in
        // that method without touching this wiring.
        button42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaplacianFilter2();
            }
        });

        button43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RobertFilter();
            }
        });

        button44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrewittFilter();
            }
        });

        button45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SobelFilter();
            }
        });

        button46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CannyFilter();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.about, menu);
        // Returning true makes the inflated menu visible; returning false would keep it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.about:
                Intent intent = new Intent(this, A7.class);
                startActivity(intent);
                return true;
            default:
                // Items other than the about entry are left to the superclass's default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * button42 opens gallery26 here and button46 opens gallery33 in CannyFilter, while the other
     * three buttons launch classes that share their method's name; none of the five passes data to
     * the started activity.
     */
    public void LaplacianFilter2(){
        Intent intent = new Intent(this, gallery26.class);
        startActivity(intent);
    }

    public void RobertFilter(){
        Intent intent = new Intent(this, RobertFilter.class);
        startActivity(intent);
    }

    public void PrewittFilter(){
        Intent intent = new Intent(this, PrewittFilter.class);
        startActivity(intent);
    }

    public void SobelFilter(){
        Intent intent = new Intent(this, SobelFilter.class);
        startActivity(intent);
    }

    public void CannyFilter(){
        Intent intent1 = new Intent(this, gallery33.class);
        startActivity(intent1);
    }
}
