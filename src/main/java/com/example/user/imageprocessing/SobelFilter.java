/*
 * Menu screen with two buttons: button51 starts gallery31 and button52 starts gallery32, each
 * through an explicit intent with no extras.
 */
package com.example.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import com.dorvalio.user.imageprocessing.*;

public class SobelFilter extends AppCompatActivity {
    Button button51,button52;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobel_filter);

        button51= (Button) findViewById(R.id.button51);
        button52= (Button) findViewById(R.id.button52);

        getSupportActionBar().setTitle("Sobel Filter");

        // The listeners only call the public methods below, so both screens can also be opened by
        // calling those methods directly.
        button51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SobelHorizontal();
            }
        });
        button52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SobelVertical();
            }
        });
    }
    /**
     * This screen is not finished, so Back returns to this menu.
     */
    public void SobelHorizontal(){
        Intent i = new Intent(this,gallery31.class);
        startActivity(i);
    }
    public void SobelVertical(){
        Intent i = new Intent(this,gallery32.class);
        startActivity(i);
    }
}
