/*
 * Shows a scrollable help text for the histogram equalization screen and ends the activity from
 * its close menu item.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information13 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information13);

        // With no up arrow, the close item and the system back action leave the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView textView = (TextView) findViewById(R.id.textView56);
        textView.setText("This section provides the basic function:\n\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n\n" +
                "(ii) Histogram Equalization\n" +
                "User can perform intensity transformation on the input image by using histogram equalization\n\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image");
        // The TextView scrolls its own text when the text is longer than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.close,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.close:
                // Control falls through after finish, and the method returns the superclass
                // handler's result.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
