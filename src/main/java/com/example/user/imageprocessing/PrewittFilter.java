/*
 * Turns two buttons into navigation: button49 starts the gallery29 activity and button50 starts
 * gallery30, each through an explicit intent with no extras.
 */
package com.example.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import com.dorvalio.user.imageprocessing.*;

public class PrewittFilter extends AppCompatActivity {

    Button button49, button50;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prewitt_filter);


        button49 = findViewById(R.id.button49);
        button50 = findViewById(R.id.button50);

        getSupportActionBar().setTitle("Prewitt Filter");


        // Listeners are attached in onCreate, so each tap starts a new activity on top of this
        // one.
        button49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrewittHorizontal();
            }
        });

        button50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrewittVertical();
            }
        });

    }

    /**
     * The intent carries no extras, so gallery29 receives nothing from this screen.
     */
    public void PrewittHorizontal() { startActivity(new Intent(PrewittFilter.this, gallery29.class)); }

    public void PrewittVertical() {
        startActivity(new Intent(PrewittFilter.this, gallery30.class));
    }
}
