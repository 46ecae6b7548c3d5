/*
 * Shows a help page for the region splitting and merging screen. onCreate writes a fixed
 * description of five controls into one TextView: input, the split-and-merge action, reset, a
 * parameter field and submit. The options menu holds one close item that finishes this activity.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information37 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information37);
        // With no up arrow in the action bar, the close item is the visible way back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView80);
        textView.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n" +
                "(ii) Region Splitting and Merging\nUser can perform region splitting and merging on the input image\n\n" +
                "(iii) Reset\nUser can reset the processed image back to input image\n\n" +
                "(iv) Enter value:\nUser can fill any parameter in blank\n\n" +
                "(v) Submit\nUser can perform region splitting and merging on the input image with the inserted parameter");
        // The five-part description is the longest here, so touch scrolling keeps its lower
        // entries reachable.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Control falls through to the superclass handler after finish(), and its return value is
        // passed back.
        if(item.getItemId()==R.id.close){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
