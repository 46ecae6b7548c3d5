/*
 * Menu screen with two buttons: button47 starts gallery27 and button48 starts gallery28, each
 * through an explicit intent with no extras.
 */
package com.example.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import com.dorvalio.user.imageprocessing.*;

public class RobertFilter extends AppCompatActivity {
    Button button47,button48;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robert_filter);

        button47= (Button) findViewById(R.id.button47);
        button48= (Button) findViewById(R.id.button48);

        getSupportActionBar().setTitle("Robert Filter");

        // The listeners just call the public methods below, so both screens can also be opened by
        // calling those methods directly.
        button47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RobertHorizontal();
            }
        });
        button48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RobertVertical();
            }
        });

    }
    /**
     * Nothing is finished here, so Back returns to this menu.
     */
    public void RobertHorizontal(){
        Intent i = new Intent(this,gallery27.class);
        startActivity(i);
    }
    public void RobertVertical(){
        Intent i = new Intent(this,gallery28.class);
        startActivity(i);
    }
}
