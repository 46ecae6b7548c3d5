/*
 * Applies a fixed morphological erosion to one picture chosen by the launching intent and shows
 * the result, with a reset that restores the picture as first loaded. onCreate fills the view from
 * the 'id' extra, keeps its bitmap in a field and loads OpenCV's native library. erosion reads
 * that field, so it can only run after onCreate.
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
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class Erosion extends AppCompatActivity {

    ImageView imageView38;
    /**
     * Original image captured in onCreate; erosion reads it and never overwrites it, so reset38
     * can always restore it.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erosion);

        Bundle bundle = getIntent().getExtras();
        // The 'id' int from the intent extras selects which entry of imageAdapter.images is
        // displayed.
        int photo = bundle.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView38 = (ImageView) findViewById(R.id.imageView38);
        imageView38.setImageResource(imageAdapter.images[photo]);
        getSupportActionBar().setTitle("Erosion");

        bitmap = ((BitmapDrawable)imageView38.getDrawable()).getBitmap();
        // initDebug loads OpenCV's native code, which the Mat operations in erosion rely on, so it
        // runs here before any click can reach them.
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.info:
                Intent intent = new Intent(this, Information38.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void erosion(View view){
        // use OpenCV here
        Mat original = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat dest = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);

        // bitmapToMat fills original with the bitmap's pixels in four-channel RGBA form, and erode
        // then works on each channel separately.
        Utils.bitmapToMat(bitmap, original);

        int erosion_size = 2;
        // erosion_size 2 gives a 5 by 5 rectangle (2*2+1). Each output pixel takes the minimum of
        // its 25 neighbours, so dark areas grow by up to two pixels on every side.
        Mat element1 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(2*erosion_size + 1, 2*erosion_size+1));
        Imgproc.erode(original, dest, element1);

        // A fresh ARGB_8888 bitmap the size of dest receives the result, leaving the field bitmap
        // untouched.
        Bitmap newBitmap = Bitmap.createBitmap(dest.cols(), dest.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dest, newBitmap);
        imageView38.setImageBitmap(newBitmap);
    }

    public void reset38(View view){
        imageView38.setImageBitmap(bitmap);
    }
}
