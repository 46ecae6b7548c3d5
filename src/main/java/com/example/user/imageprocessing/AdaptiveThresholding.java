/*
 * Turns a chosen sample image into a binary image using OpenCV adaptive mean thresholding.
 * onCreate shows the image picked by the "id" extra, keeps its original bitmap and loads OpenCV.
 * The adaptiveThresholding button handler always works from that kept bitmap, so pressing it again
 * gives the same result instead of thresholding the output. reset36 puts the kept bitmap back. The
 * options menu opens an information screen.
 */
package com.example.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

    /**
     * Displays the original image and, after processing, the thresholded result.
     */
    ImageView imageView36;
    /**
     * The unmodified source image, read once in onCreate. Processing writes only to new Mats and a
     * new Bitmap, so this stays the original for both thresholding and reset.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adaptive_thresholding);

        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the "id" key is absent, so the first image is shown in that case;
        // the value must be a valid index into imageAdapter.images.
        int id = bundle.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView36 = (ImageView) findViewById(R.id.imageView36);
        imageView36.setImageResource(imageAdapter.images[id]);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Adaptive Thresholding");

        // The cast holds only while the image set above decodes to a BitmapDrawable.
        bitmap = ((BitmapDrawable) imageView36.getDrawable()).getBitmap();
        // Loads the native OpenCV libraries; this has to happen before any Mat is created, which
        // is why it runs here, before the button handler can be called.
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch(item.getItemId())
        {
            case R.id.info:
                // Opens the information screen for this operation; returning true below marks the
                // item as handled.
                startActivity(new Intent(this, Information36.class));
                break;

            default:
                // Any other item, including system ones, is left to the superclass.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Button handler; the Mats are sized from the bitmap as rows equal to height and columns equal
     * to width.
     */
    public void adaptiveThresholding(View view) {
        // Define source and destination
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        // dst keeps this single-channel 8-bit layout, and adaptiveThreshold writes only 0 or
        // maxValue into it.
        Mat dst = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);

        // Load image into source
        Utils.bitmapToMat(bitmap, src);

        // Convert color image to gray image
        Imgproc.cvtColor(src, src, Imgproc.COLOR_RGB2GRAY, 1);

        // Parameters of adaptiveThreshold
        double maxValue = 255.0;
        // C is subtracted from each neighborhood mean to form the local threshold, so a larger C
        // lets more pixels turn white.
        double C = 10.0;
        // The side of the square neighborhood; OpenCV requires an odd value above 1.
        int blockSize = 15;

        // Method of adaptiveThreshold
        int adaptiveMethod = Imgproc.ADAPTIVE_THRESH_MEAN_C;

        // Convert to binary image
        Imgproc.adaptiveThreshold(src, dst, maxValue, adaptiveMethod , Imgproc.THRESH_BINARY, blockSize, C);

        // The output bitmap takes its width from dst.cols() and its height from dst.rows(), so it
        // matches the source size.
        Bitmap bm = Bitmap.createBitmap(dst.cols(), dst.rows(), Bitmap.Config.ARGB_8888);
        // matToBitmap accepts the single-channel dst and writes it into the ARGB_8888 bitmap as
        // gray pixels.
        Utils.matToBitmap(dst, bm);
        imageView36.setImageBitmap(bm);
    }

    /**
     * Button handler that shows the original again without recomputing anything.
     */
    public void reset36(View view) {
        imageView36.setImageBitmap(bitmap);
    }
}
