package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Help screen for dilation. It only shows text and is closed from its menu.
 */
public class Information39 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information39);
        // No up arrow; the close item or the back key is the way out.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        TextView textView82 = (TextView)findViewById(R.id.textView82);
        textView82.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) Dilation\nUser can dilate the input image with a 5x5 square, which grows bright shapes\n\n(iii) Reset\nUser can reset the processed image back to input image");
        textView82.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.close) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
