/*
 * Shows a screen with two buttons under the title Laplacian Filter: a click on button22 starts the
 * gallery6 activity and a click on button23 starts gallery7, with no data passed along.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class LaplacianFilter extends AppCompatActivity {

    Button button22, button23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplacian_filter);

        // These lookups only find the buttons after setContentView has inflated the layout, so
        // they must stay below it.
        button22 = (Button) findViewById(R.id.button22);
        button23 = (Button) findViewById(R.id.button23);

        getSupportActionBar().setTitle("Laplacian Filter");

        button22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LaplacianEdgeDetection();
            }
        });

        button23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LaplacianImageSharpening();
            }
        });
    }

    /**
     * Started with no extras; this screen stays on the back stack, so Back returns here.
     */
    public void LaplacianEdgeDetection(){
        startActivity(new Intent(LaplacianFilter.this, gallery6.class));
    }

    public void LaplacianImageSharpening(){
        startActivity(new Intent(LaplacianFilter.this, gallery7.class));
    }
}
