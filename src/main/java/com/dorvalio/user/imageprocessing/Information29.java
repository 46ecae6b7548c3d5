/*
 * Shows a short fixed help page for the horizontal Prewitt filter. It fills one scrollable
 * TextView, and a single close menu item finishes the activity.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class Information29 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information29);
        // The action bar is dereferenced directly, so the theme must provide one. Without the up
        // arrow, the close item or the Back key exits.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv = (TextView)findViewById(R.id.textView72);
        tv.setText("This section provides the basic function:\n" +
                "\n" +
                "(i) Input image\n" +
                "User can import images from the gallery for image processing\n" +
                "\n" +
                "(ii) Prewitt Horizontal\n" +
                "User can prewitt filter the input image horizontally\n" +
                "\n" +
                "(iii) Reset\n" +
                "User can reset the processed image back to input image");

        // Makes the TextView scroll its own content when it overflows.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.close:
                finish();
                break;
        }
        // close still reaches this call, so the method returns whatever the superclass reports.
        return super.onOptionsItemSelected(item);
    }
}
