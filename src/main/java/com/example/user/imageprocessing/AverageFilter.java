/*
 * Shows one image, picked by the "id" extra as an index into ImageAdapter.images, and lets each
 * button replace it with an AVERAGE_BLUR result from the ImageFilter library, at a fixed size or a
 * typed one. Every blur starts again from the bitmap saved in onCreate, so results never stack,
 * and reset4 puts that bitmap back. The options menu's info item opens Information4.
 */
package com.example.user.imageprocessing;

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
    /**
     * bitmap is the unfiltered image, read once in onCreate and only read afterwards; operation
     * holds the blur shown last and is replaced on each click.
     */
    private Bitmap bitmap,operation;
    EditText editText;
    int x;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_average_filter);
        // getExtras() returns null when the starting Intent has no extras, so this activity must
        // be started with an int "id" that is a valid index into images.
        int index= getIntent().getExtras().getInt("id");
        ImageAdapter imageAdapter=new ImageAdapter(this);

        imageView4 = (ImageView)findViewById(R.id.imageView4);
        imageView4.setImageResource(imageAdapter.images[index]);

        editText = (EditText)findViewById(R.id.editText);
        getSupportActionBar().setTitle("Average Filter (Ignore the Edges)");

        // Read back from the view after setImageResource, so the resource must decode to a
        // BitmapDrawable or this cast throws.
        bitmap=((BitmapDrawable)imageView4.getDrawable()).getBitmap();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater= getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.info:
                Intent intent=new Intent(AverageFilter.this,Information4.class);
                startActivity(intent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
    public void average3x3(View view) {
        // The third argument is the size passed to the filter; average9x9 and average25x25 differ
        // only in this value.
        operation=ImageFilter.applyFilter(bitmap,ImageFilter.Filter.AVERAGE_BLUR,3);
        imageView4.setImageBitmap(operation);
    }

    public void average9x9(View view) {
        operation=ImageFilter.applyFilter(bitmap,ImageFilter.Filter.AVERAGE_BLUR,9);
        imageView4.setImageBitmap(operation);
    }

    public void average25x25(View view) {
        operation=ImageFilter.applyFilter(bitmap,ImageFilter.Filter.AVERAGE_BLUR,25);
        imageView4.setImageBitmap(operation);
    }

    /**
     * Empty or non-numeric text, or a size below 1, puts an error on the field and does nothing.
     */
    public void average(View view) {
        try {
            x=Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            editText.setError("Enter a whole number");
            return;
        }
        if (x < 1) {
            editText.setError("Enter a size of 1 or more");
            return;
        }
        operation=ImageFilter.applyFilter(bitmap,ImageFilter.Filter.AVERAGE_BLUR,x);
        imageView4.setImageBitmap(operation);
    }

    public void reset4(View view) {
        imageView4.setImageBitmap(bitmap);
    }
}
