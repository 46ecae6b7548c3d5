package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import net.alhazmy13.imagefilter.ImageFilter;

import org.opencv.android.OpenCVLoader;

/**
 * Shows one gallery image and runs the ImageFilter PIXELATE filter on it, with either a fixed
 * parameter or one the user types.
 */
public class RegionSplittingAndMerging extends AppCompatActivity {

    ImageView imageView37;
    EditText editText20;
    private Bitmap bitmap;
    private Bitmap operation;
    int x20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_splitting_and_merging);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        // getExtras() is null when the starting intent has no extras, and a missing "id" reads as
        // 0. The id must be a valid index into imageAdapter.images.
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView37 = (ImageView) findViewById(R.id.imageView37);
        imageView37.setImageResource(imageAdapter.images[imageId]);
        editText20 = (EditText) findViewById(R.id.editText20);

        getSupportActionBar().setTitle("Region Splitting And Merging");


        // This is captured after the resource is set and before any filter runs, so bitmap stays
        // the original image that reset37 restores.
        bitmap = ((BitmapDrawable) imageView37.getDrawable()).getBitmap();
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        if (id == R.id.info) {
            startActivity(new Intent(RegionSplittingAndMerging.this, Information37.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void regionSplittingAndMerging(View view) {
        // This always filters the original bitmap, not the image on screen, so repeated taps give
        // the same result instead of stacking.
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.PIXELATE,
                15);
        imageView37.setImageBitmap(operation);
    }

    public void regionSplittingAndMerging2(View view) {
        // Empty or non-numeric text, and a size below 1, is refused on the field, so no filtering
        // happens.
        try {
            x20 = Integer.parseInt(editText20.getText().toString());
        } catch (NumberFormatException e) {
            editText20.setError("Enter a whole number");
            return;
        }
        if (x20 < 1) {
            editText20.setError("Enter a size of 1 or more");
            return;
        }
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.PIXELATE,
                x20);
        imageView37.setImageBitmap(operation);

    }

    public void reset37(View view) {
        imageView37.setImageBitmap(bitmap);
    }
}
