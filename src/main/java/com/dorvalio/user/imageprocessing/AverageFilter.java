/*
 * Shows one picture chosen by an index in the launching intent and applies an average blur from
 * the ImageFilter library, either with one of three fixed sizes or with a size typed into a field.
 * Every handler filters the unchanged original held in bitmap, so results never build on one
 * another, and the reset handler shows that original again.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import net.alhazmy13.imagefilter.ImageFilter;

public class AverageFilter extends AppCompatActivity {

    ImageView imageView4;
    EditText editText;
    int x;
    /**
     * The original picture, read once in onCreate; each filter handler starts from it.
     */
    private Bitmap bitmap;
    private Bitmap operation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_average_filter);
        Bundle extras = getIntent().getExtras();
        int imageId = extras.getInt("id");
        ImageAdapter ia = new ImageAdapter(this);
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView4.setImageResource(ia.images[imageId]);
        editText = (EditText) findViewById(R.id.editText);
        getSupportActionBar().setTitle("Average Filter (Ignore the Edges)");
        bitmap = ((BitmapDrawable)imageView4.getDrawable()).getBitmap();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case R.id.info:
                startActivity(new Intent(this, Information4.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void average3x3(View view){
        // Passes 3 as the size argument; the 9 and 25 handlers below differ only in that number.
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.AVERAGE_BLUR, 3);
        imageView4.setImageBitmap(operation);
    }

    public void average9x9(View view){
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.AVERAGE_BLUR, 9);
        imageView4.setImageBitmap(operation);
    }

    public void average25x25(View view){
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.AVERAGE_BLUR, 25);
        imageView4.setImageBitmap(operation);
    }

    public void average(View view){
        // Empty or non-numeric text, and a size below 1, is refused on the field.
        try {
            // parseInt also throws for text beyond the int range, such as 3000000000, and the
            // catch turns that into the same error.
            x = Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            editText.setError("Enter a whole number");
            return;
        }
        if (x < 1) {
            editText.setError("Enter a size of 1 or more");
            return;
        }
        // Any size of 1 or more reaches the filter, so 5 blurs with size 5, while 0 or -2 stop at
        // the check above.
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.AVERAGE_BLUR, x);
        imageView4.setImageBitmap(operation);
    }

    public void reset4(View v){
        imageView4.setImageBitmap(bitmap);
    }

}
