/*
 * Help screen listing the median filter controls: fixed 3x3, 9x9 and 25x25 masks, plus an odd mask
 * size the user types in. The text scrolls inside its TextView, and a close menu item ends the
 * activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information16 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information16);

        // The up arrow is turned off, leaving close and the system back action to leave.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView textView = (TextView) findViewById(R.id.textView59);
        textView.setText("This section provides the basic function:\n\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n\n" +
                "(ii) 3x3\n" +
                "User can median filter the input image with 3x3 mask\n\n" +
                "(iii) 9x9\n" +
                "User can median filter the input image with 9x9 mask\n\n" +
                "(iv) 25x25\n" +
                "User can median filter the input image with 25x25 mask\n\n" +
                "(v) Reset\n" +
                "User can reset the processed image back to input image\n\n" +
                "(vi) Enter odd number:\n" +
                "User can fill any odd parameter value in blank, for example, 5 represents a 5x5 mask. If user fills in the blank with even parameters, the system will stop.\n\n" +
                "(vii) Submit\n" +
                "User can median filter the input image with the inserted parameter");
        // ScrollingMovementMethod lets the long help text scroll inside the TextView.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.close,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.close:
                // finish is followed by no break or return, so the switch falls through and the
                // superclass result is returned.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
