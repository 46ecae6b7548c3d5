package com.example.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import net.alhazmy13.imagefilter.ImageFilter;

import org.opencv.android.OpenCVLoader;

/**
 * Shows the chosen gallery image and swaps in a version sharpened with the ImageFilter library's
 * SHARPEN filter.
 */
public class LaplacianImageSharpening extends AppCompatActivity {


    /** field **/
    private Bitmap bitmap;
    private Bitmap operation;
    ImageView imageView7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplacian_image_sharpening);

        // The starting Intent must carry extras with an "id" that indexes imageAdapter.images;
        // getExtras returns null when it has none.
        Bundle bd = getIntent().getExtras();

        /** get int as an id **/
        int pos = bd.getInt("id");

        /** create an instance of ImageAdapter **/
        ImageAdapter imageAdapter = new ImageAdapter(this);

        /** Find view by id should be the variable of Image View **/
        imageView7 = (ImageView) findViewById(R.id.imageView7);

        /** Set image resource **/
        imageView7.setImageResource(imageAdapter.images[pos]);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Laplacian (Image Sharpening)");
        // This is read after setImageResource, so it holds the unfiltered image. Sharpening always
        // starts from it, so pressing the button again gives the same result rather than a
        // stronger one.
        bitmap = ((BitmapDrawable) imageView7.getDrawable()).getBitmap();
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.info) {
            Intent intent = new Intent(this, Information7.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** filtering method **/
    public void laplacianfilter(View v){
        // The result is kept in operation, not bitmap, so reset7 can still show the image as first
        // loaded.
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.SHARPEN);
        imageView7.setImageBitmap(operation);
    }
    public void reset7(View v) {
        imageView7.setImageBitmap(bitmap);
    }

}
