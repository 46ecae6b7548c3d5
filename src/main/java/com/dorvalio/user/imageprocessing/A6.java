/*
 * Shows scrollable text that contrasts high-frequency and low-frequency content and states what a
 * highpass filter does. It has the same close item and the same onCreate order as the A5 screen.
 */
package com.dorvalio.user.imageprocessing;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class A6 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a6);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        TextView textView = (TextView)findViewById(R.id.textView97);
        // The text is the same as in A5 apart from the highpass section. For example, the
        // difference between the neighbours 10 and 10 is 0, so flat areas are suppressed, while
        // between 10 and 200 it is 190, so the edge is kept.
        textView.setText("High frequency components characterized by large changes in pixel values over small distances. Eg:edges, noise\n" +
                "\nLow frequency components characterized by little changes in pixel values over small distances. Eg:backgrounds, skin textures\n" +
                "\nHighpass filter:" +
                "\n(i)passes high frequency components" +
                "\n(ii)reduces/ eliminate low frequency components");
        // Lets the text scroll when it overflows the view.
        textView.setMovementMethod(new ScrollingMovementMethod());

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        // Returning true makes the close item visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //act on the action bar response
        switch (item.getItemId()){
            case R.id.close:
                //close this activity
                this.finish();
            default:
                // Non-close items are handled by the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

}
