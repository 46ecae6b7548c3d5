/*
 * Help screen with fixed text for the divide-by-two intensity screen, which takes a 0 to 255
 * parameter. Its close menu item finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information11 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information11);

        // The action bar shows no up arrow, leaving close and the system back action to leave the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView textView = (TextView) findViewById(R.id.textView54);
        textView.setText("This section provides the basic function:\n\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n\n" +
                "(ii) Division (2)\n" +
                "User can perform intensity transformation on the input image by dividing 2 to each pixel\n\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image\n\n" +
                "(iv) Enter 0~255:\n" +
                "User can fill any parameter value between 0 and 255 in blank because each pixel value is considered to be 8 bits\n\n" +
                "(v) Submit\n" +
                "User can perform intensity transformation on the input image with the inserted parameter");
        // Makes the TextView scroll its text itself when the text runs past the view's height.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.close,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.close:
                // finish does not end the method; the switch falls through and returns what the
                // superclass reports.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
