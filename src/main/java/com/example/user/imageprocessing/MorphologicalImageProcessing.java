/*
 * Menu screen that leads to four morphological operations: each of the four buttons starts its own
 * gallery activity through an explicit intent with no extras, and the action bar's about item
 * opens About6. No image or other state is kept here; the button fields exist only so onCreate can
 * attach click listeners to them.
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

public class MorphologicalImageProcessing extends AppCompatActivity {

    /**
     * buttons
     **/
    Button button57;
    Button button58;
    Button button59;
    Button button60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morphological_image_processing);

        // Each id must exist in activity_morphological_image_processing, or findViewById returns
        // null and the matching setOnClickListener call below throws.
        button57 = (Button) findViewById(R.id.button57);
        button58 = (Button) findViewById(R.id.button58);
        button59 = (Button) findViewById(R.id.button59);
        button60 = (Button) findViewById(R.id.button60);

        // Needs a theme that supplies an action bar, since getSupportActionBar returns null
        // without one.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Morphological Image Processing");

        // The listeners drop the clicked View and call the navigation methods directly, so those
        // methods take no parameters, unlike the View-taking button handlers of the filter
        // screens.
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
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.about, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.about) {
            Intent intent = new Intent(this, About6.class);
            startActivity(intent);
            return true;
        }

        // Items other than about, including Home/Up, go to the default handling.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Erosion, Dilation, Opening and Closing differ only in the target started: gallery38 to
     * gallery41 in that order.
     */
    public void Erosion() {
        Intent intent = new Intent(this, gallery38.class);
        startActivity(intent);
    }
    public void Dilation() {
        Intent intent = new Intent(this, gallery39.class);
        startActivity(intent);
    }
    public void Opening() {
        Intent intent = new Intent(this, gallery40.class);
        startActivity(intent);
    }
    public void Closing() {
        Intent intent = new Intent(this, gallery41.class);
        startActivity(intent);
    }
}
