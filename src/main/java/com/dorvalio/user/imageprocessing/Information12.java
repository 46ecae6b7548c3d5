/*
 * Fixed help text for the complement-by-128 intensity screen and its 0 to 255 parameter, in a
 * scrollable view with a close item that finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information12 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information12);

        // Hides the up arrow, so the close item and the system back action are the exits.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView textView = (TextView) findViewById(R.id.textView55);
        textView.setText("This section provides the basic function:\n\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n\n" +
                "(ii) Complement (128)\n" +
                "User can perform intensity transformation on the input image by complementing 128 to each pixel\n\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image\n\n" +
                "(iV) Enter 0~255:\n" +
                "User can fill any parameter value between 0 and 255 in blank because each pixel value is considered to be 8 bits\n\n" +
                "(v) Submit\n" +
                "User can perform intensity transformation on the input image with the inserted parameter");
        // ScrollingMovementMethod makes the TextView scroll its own text when the text overflows.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.close,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.close:
                // With no break or return after finish, control falls through and the superclass
                // handler's result is returned.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
