/*
 * Shows one picture, picked by an index passed in the starting intent, and replaces it with a
 * pixelated copy when a button is pressed. The size is either a fixed 15 or a number typed into
 * the text field. The bitmap taken from the view in onCreate stays in a field, so every run starts
 * from that picture and reset37 can show it again. The action bar menu opens a separate
 * information screen.
 */
package com.example.user.imageprocessing;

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

public class RegionSplittingAndMerging extends AppCompatActivity {
    ImageView imageView37;
    EditText editText20;
    /**
     * bitmap holds the picture as first loaded and is the input to both filter methods. operation
     * holds the latest filtered result.
     */
    private Bitmap bitmap,operation;
    int pixelSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_splitting_and_merging);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras. A missing "id" key reads as 0, which picks the first entry
        // of ImageAdapter.images.
        int id = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView37 = (ImageView) findViewById(R.id.imageView37);
        imageView37.setImageResource(imageAdapter.images[id]);
        editText20 = (EditText)findViewById(R.id.editText20);

        getSupportActionBar().setTitle("Region Splitting And Merging");

        // The drawable is read back right after setImageResource, and the cast needs that resource
        // to load as a BitmapDrawable.
        BitmapDrawable drawable = (BitmapDrawable) imageView37.getDrawable();
        bitmap = drawable.getBitmap();

        // Loads OpenCV here, before any button handler can run.
        OpenCVLoader.initDebug();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu show in the action bar.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The info item opens the information screen and counts as handled. Any other item
            // goes to the superclass.
            case R.id.info:
                Intent i = new Intent(RegionSplittingAndMerging.this, Information37.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void regionSplittingAndMerging(View view){
        // Uses a fixed size of 15 whatever the text field holds.
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.PIXELATE, 15 );
        imageView37.setImageBitmap(operation);
    }
    public void regionSplittingAndMerging2(View view){
        // Empty or non-numeric text, or a size below 1, puts an error on the field.
        try {
            pixelSize = Integer.parseInt(editText20.getText().toString());
        } catch (NumberFormatException e) {
            editText20.setError("Enter a whole number");
            return;
        }
        if (pixelSize < 1) {
            editText20.setError("Enter a size of 1 or more");
            return;
        }

        // Reached only with a whole number of 1 or more, and always filters the original bitmap,
        // not the last result.
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.PIXELATE, pixelSize );
        imageView37.setImageBitmap(operation);
    }

    public void reset37(View view){
        // Only the view changes: operation and the typed size keep their values.
        imageView37.setImageBitmap(bitmap);
    }
}
