package com.dorvalio.user.imageprocessing;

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
 * Shows one gallery image and a sharpened copy made with the ImageFilter library's SHARPEN filter.
 */
public class LaplacianImageSharpening extends AppCompatActivity {

    ImageView imageView7;

    private Bitmap bitmap, operation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplacian_image_sharpening);

        //get position through bundle
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with an "id". Its int indexes
        // imageAdapter.images, so it has to be in range.
        int position = extras.getInt("id");

        //copy the ImageAdapter
        ImageAdapter imageAdapter = new ImageAdapter(this);

        //initialize image view
        imageView7 = (ImageView) findViewById(R.id.imageView7);

        //set the selected image in image view
        imageView7.setImageResource(imageAdapter.images[position]);

        //setting the custom title
        getSupportActionBar().setTitle("Laplacian (Image Sharpening)");

        //Make a bitmap from image view
        BitmapDrawable drawable = (BitmapDrawable) imageView7.getDrawable();
        // bitmap keeps the loaded image, and filter output goes to operation instead.
        bitmap = drawable.getBitmap();

        //debug
        OpenCVLoader.initDebug();

    }

    //creating menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu;this adds items to the action bar.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    //when any menu item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle action bar item click here. The action bar will
        //automatically handle clicks on the Home/Up button, so long
        //as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id != R.id.info)
            return super.onOptionsItemSelected(item);

        startActivity(new Intent(LaplacianImageSharpening.this, Information7.class));
        return true;

    }

    public void laplacianfilter(View view){
        // Each press sharpens the original bitmap, not the shown result, so pressing twice gives
        // the same image.
        operation = ImageFilter.applyFilter(bitmap, ImageFilter.Filter.SHARPEN);
        imageView7.setImageBitmap(operation);
    }

    /**
     * Shows the bitmap captured in onCreate, undoing the sharpening.
     */
    public void reset7 (View view){
        imageView7.setImageBitmap(bitmap);
    }
}
