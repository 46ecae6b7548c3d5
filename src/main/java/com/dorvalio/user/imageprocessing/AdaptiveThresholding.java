/*
 * Shows one picture chosen by an index in the launching intent and, on request, replaces it with a
 * black and white version made by OpenCV adaptive mean thresholding. The original bitmap is kept
 * in a field so the reset handler can restore it, and onCreate loads the native library before any
 * handler builds a Mat.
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
import org.opencv.imgproc.Imgproc;

public class AdaptiveThresholding extends AppCompatActivity {

    ImageView imageView36;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adaptive_thresholding);
        Bundle extras = getIntent().getExtras();
        int imageId = extras.getInt("id");
        ImageAdapter ia = new ImageAdapter(this);
        imageView36 = (ImageView) findViewById(R.id.imageView36);
        imageView36.setImageResource(ia.images[imageId]);
        getSupportActionBar().setTitle("Adaptive Thresholding");
        // Keeps the decoded resource bitmap as the source for every later thresholding and for
        // reset.
        bitmap = ((BitmapDrawable) imageView36.getDrawable()).getBitmap();
        OpenCVLoader.initDebug();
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
                startActivity(new Intent(this, Information36.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void adaptiveThresholding(View v){
        Mat source = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat destination = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        // bitmapToMat gives a four-channel RGBA Mat whatever type source was made with; cvtColor
        // then reduces it to the single gray channel that adaptiveThreshold needs.
        Utils.bitmapToMat(bitmap, source);
        Imgproc.cvtColor(source, source, Imgproc.COLOR_RGB2GRAY, 1);
        // Each pixel is compared with the mean of its 15x15 neighbourhood minus 10: with a mean of
        // 120 the threshold is 110, so 115 becomes 255 and 105 becomes 0.
        Imgproc.adaptiveThreshold(source, destination, 255.0, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY,15, 10.0);
        // This local bitmap shadows the field, so the original stays unchanged for reset36.
        Bitmap bitmap = Bitmap.createBitmap(destination.cols(), destination.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(destination, bitmap);
        imageView36.setImageBitmap(bitmap);
    }

    public void reset36(View v){
        imageView36.setImageBitmap(bitmap);
    }

}
