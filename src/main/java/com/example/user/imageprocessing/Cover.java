/*
 * Shows a fixed scrollable description of the app. The action bar has no up arrow, and its close
 * item ends the activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Cover extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);
        // The up arrow is hidden, so this screen is left only through the close item or the back
        // key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView textView = (TextView)findViewById(R.id.textView100);
        String text= "Learning image processing course requires the students to link the connections between mathematics algorithms and visual effect of image processing. In addition, the course acquires students to have knowledge about human visual system and the way to process the information in the visual image processing.\n\n\tThis software provides an application for the image processing learning purpose as the real-time portable simulation platform. It can be used as educational tool by the educators in the classes to increase the understanding among the students.\n\n\tThe users can adjust the parameters of the individual function for the input images to observe the changes in the output images.\n\n\tAdditionally, the explanations for the theories and available functions are also provided. This will help the users to understand the underlying theories of the process and its effects.";
        String name = "\n\n\nDeveloped by,\nJD & KM @ Sample University";
        textView.setText(text+name);
        // Lets the TextView scroll its content when the long text is taller than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.close){
            // After finish() the call still falls through to super, and its result is returned
            // instead of true.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
