package com.example.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import com.dorvalio.user.imageprocessing.*;

/**
 * Offers a choice between two Laplacian tools. onCreate binds two buttons whose listeners call
 * LaplacianEdgeDetection, which starts gallery6, or LaplacianImageSharpening, which starts
 * gallery7. This activity does no image work itself and stays underneath the one it opens.
 */
public class LaplacianFilter extends AppCompatActivity {

    Button button22,button23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplacian_filter);
        button22 = (Button)findViewById(R.id.button22);
        button23 = (Button)findViewById(R.id.button23);
        // Sets the action bar title in code, overriding any title from the layout or manifest.
        getSupportActionBar().setTitle("Laplacian Filter");

        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaplacianEdgeDetection();
            }
        });

        button23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaplacianImageSharpening();
            }
        });
    }

    /**
     * The two methods below take no View, so they are reachable only through the listeners above
     * and not through a layout onClick binding.
     */
    public void LaplacianEdgeDetection(){
        startActivity(new Intent(this,gallery6.class));
    }

    public void LaplacianImageSharpening(){
        startActivity(new Intent(this,gallery7.class));
    }
}
