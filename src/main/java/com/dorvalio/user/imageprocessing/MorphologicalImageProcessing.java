/*
 * Shows a screen titled Morphological Image Processing with four buttons, each starting its own
 * next activity: button57 opens gallery38, button58 gallery39, button59 gallery40 and button60
 * gallery41. The action bar gets a menu inflated from R.menu.about, and choosing its about item
 * opens About6. None of these launches passes extras.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class MorphologicalImageProcessing extends AppCompatActivity {

    Button button57, button58, button59, button60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morphological_image_processing);

        // The four lookups must come after setContentView, since the buttons exist only once the
        // layout is inflated.
        button57 = (Button) findViewById(R.id.button57);
        button58 = (Button) findViewById(R.id.button58);
        button59 = (Button) findViewById(R.id.button59);
        button60 = (Button) findViewById(R.id.button60);

        getSupportActionBar().setTitle("Morphological Image Processing");

        // Each listener only calls a one-line method that starts an activity, so changing a target
        // means editing just that method.
        button57.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Erosion();
            }
        });

        button58.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dilation();
            }
        });

        button59.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Opening();
            }
        });

        button60.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Closing();
            }
        });
    }

    //create menu in about action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu;this adds items to the action bar.
        getMenuInflater().inflate(R.menu.about, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    //when about menu item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle action bar item click here. The action bar will
        //automatically handle clicks on the Home/Up button, so long
        //as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Any other item, including Home/Up, goes to the superclass handling instead of opening
        // About6.
        if (id != R.id.about)
            return super.onOptionsItemSelected(item);

        startActivity(new Intent(MorphologicalImageProcessing.this, About6.class));
        // True reports the click as handled, so it is not passed on.
        return true;

    }

    /**
     * Started from this activity, which stays on the back stack, so Back returns to these four
     * buttons.
     */
    public void Erosion(){
        startActivity(new Intent(MorphologicalImageProcessing.this, gallery38.class));
    }

    public void Dilation(){
        startActivity(new Intent(MorphologicalImageProcessing.this, gallery39.class));
    }

    public void Opening(){
        startActivity(new Intent(MorphologicalImageProcessing.this, gallery40.class));
    }

    public void Closing(){
        startActivity(new Intent(MorphologicalImageProcessing.this, gallery41.class));
    }
}
