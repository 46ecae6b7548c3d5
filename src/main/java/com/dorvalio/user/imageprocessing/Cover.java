/*
 * Shows a static, scrollable description of the app and offers one menu action that closes the
 * screen.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Cover extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);

        // The up arrow is turned off, so the close menu item and the back button are what leave
        // this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        final TextView textView = (TextView) findViewById(R.id.textView100);
        // Plain text uses \n for paragraph breaks and \t for indents; it is long enough to depend
        // on the scrolling set below.
        textView.setText("Learning image processing course requires the students to link the connections between mathematics algorithms and visual effect of image processing. In addition, the course acquires students to have knowledge about human visual system and the way to process the information in the visual image processing.\n\n\tThis software provides an application for the image processing learning purpose as the real-time portable simulation platform. It can be used as educational tool by the educators in the classes to increase the understanding among the students.\n\n\tThe users can adjust the parameters of the individual function for the input images to observe the changes in the output images.\n\n\tAdditionally, the explanations for the theories and available functions are also provided. This will help the users to understand the underlying theories of the process and its effects.\n\n\nDeveloped by,\nAB & CD @ Example Institute");

        // Lets the TextView scroll its own content by touch.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.close) {
            // finish() ends the activity, but execution still falls through to the superclass
            // handler below with the same item.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
