/*
 * Help screen that shows fixed text about the multiply-by-two intensity screen and its 0 to 255
 * parameter. It has one menu item, close, which ends the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information10 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information10);

        // The up arrow is hidden, so the close item and the system back action are the ways out.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView textView = (TextView) findViewById(R.id.textView53);
        textView.setText("This section provides the basic function:\n\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n\n" +
                "(ii) Multiplication (2)\n" +
                "User can perform intensity transformation on the input image by multiplying 2 to each pixel\n\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image\n\n" +
                "(iv) Enter 0~255:\n" +
                "User can fill any parameter value between 0 and 255 in blank because each pixel value is considered to be 8 bits\n\n" +
                "(v) Submit\n" +
                "User can perform intensity transformation on the input image with the inserted parameter");
        // ScrollingMovementMethod lets the TextView scroll its own text when the text is longer
        // than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.close,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.close:
                // No break or return follows finish, so the code falls through and returns the
                // superclass handler's result.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
