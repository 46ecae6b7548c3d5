/*
 * Shows the help text that IdealLowpassFilter's info menu item opens, covering its DFT, ILPF,
 * IDFT, reset and typed-radius controls, in a scrollable text view. An action-bar close item ends
 * the activity and returns to that screen.
 */
package com.example.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Information17 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information17);

        // Hides the up arrow, which leaves the close item and the system back button as the ways
        // out.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView t = (TextView) findViewById(R.id.textView60);
        t.setText("This section provides the basic function:\n\n(i) Input image\nUser can import images from the gallery for image processing\n\n(ii) DFT\nUser can perform discrete fourier transform on the input image\n\n(iii) ILPF (30)\nUser can ideal lowpass filter the processed image with radius of 30\n\n(iv) IDFT\nUser can perform inverse discrete fourier transform on the processed image\n\n(v) Reset\nUser can reset the processed image back to input image\n\n(vi) Enter 0~256:\nUser can fill any parameter between 0~256 in blank because the maximum radius of input image is 256 and the minimum radius of input image is 0\n\n(vii) Submit\nUser can ideal lowpass filter the input image with the inserted parameter");
        // Without a movement method, the text view would not scroll when the text is taller than
        // the view.
        t.setMovementMethod(new ScrollingMovementMethod());
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // After finishing on close, the call still falls through to the default handler, and that
        // handler's result is returned.
        if(id == R.id.close){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
