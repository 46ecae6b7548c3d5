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

import static org.opencv.imgproc.Imgproc.filter2D;

/**
 * Shows one image chosen by the "id" extra and, on button press, replaces it with one of four 2x2
 * Haar-style filter results. The original stays in bitmap, so each filter and reset start from it.
 */
public class WaveletTransform extends AppCompatActivity {
    ImageView imageView42;
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wavelet_transform);
        // getExtras() returns null when the Intent carries no extras, and getInt gives 0 for a
        // missing key, so "id" must be sent as a valid index into images.
        Bundle b42 = getIntent().getExtras();
        int value42 = b42.getInt("id");
        ImageAdapter imageAdapter42 = new ImageAdapter(this);
        imageView42 = (ImageView) findViewById(R.id.imageView42);
        imageView42.setImageResource(imageAdapter42.images[value42]);
        ActionBar actionBar42 = getSupportActionBar();
        actionBar42.setTitle("2D Wavalet Transform");
        //Get Bitmap
        bitmap = ((BitmapDrawable)imageView42.getDrawable()).getBitmap();
        // The native OpenCV library must be loaded before any click handler creates a Mat.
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
        // Handle item selection
        switch (item.getItemId()){
            case R.id.info:
                // Returning true marks the item as handled.
                Intent info = new Intent(this, Information42.class);
                startActivity(info);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Click handler taking a View, as a layout onClick needs. Sums each 2x2 neighbourhood. Depth
     * -1 keeps 8-bit gray, so sums saturate: four pixels of 100 give 400, stored as 255. Output
     * keeps the input size, with no downsampling.
     */
    public void LL(View view){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Mat matCap = new Mat();
        // bitmapToMat gives four-channel RGBA; the single-channel gray result is expanded back to
        // ARGB_8888 by matToBitmap.
        Imgproc.cvtColor(mat, matCap, Imgproc.COLOR_RGB2GRAY);

        // 2x2 Haar kernel for the LL subband.
        Mat kernel42 = new Mat(2, 2, CvType.CV_32F)  {
            {
                put(0, 0, 1.0);
                put(0, 1, 1.0);
                put(1, 0, 1.0);
                put(1, 1, 1.0);

            }
        };

        // Apply the kernel to the grayscale image.
        Mat output = new Mat();
        //Filter 2D function
        filter2D(matCap, output, -1, kernel42);

        // Convert the result image into an image 'format' that Android can recognize.
        Bitmap imOut = Bitmap.createBitmap(output.cols(), output.rows(),
                Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, imOut);

        //Set new Bitmap to imageView
        imageView42.setImageBitmap(imOut);

    }
    /**
     * Left column minus right column, so it reacts to change along x. Negatives clip to 0: left
     * 200, right 50 gives 300, stored as 255; swapped gives 0.
     */
    public void LH(View view){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Mat matCap = new Mat();
        Imgproc.cvtColor(mat, matCap, Imgproc.COLOR_RGB2GRAY);

        // 2x2 Haar kernel for the LH subband.
        Mat kernel42 = new Mat(2, 2, CvType.CV_32F)  {
            {
                put(0, 0, 1.0);
                put(0, 1, -1.0);
                put(1, 0, 1.0);
                put(1, 1, -1.0);

            }
        };

        // Apply the kernel to the grayscale image.
        Mat output = new Mat();
        //Filter 2D function
        filter2D(matCap, output, -1, kernel42);

        // Convert the result image into an image 'format' that Android can recognize.
        Bitmap imOut = Bitmap.createBitmap(output.cols(), output.rows(),
                Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, imOut);

        //Set new Bitmap to imageView
        imageView42.setImageBitmap(imOut);

    }
    /**
     * Top row minus bottom row, so it reacts to change along y; negatives clip to 0 as in LH.
     */
    public void HL(View view){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Mat matCap = new Mat();
        Imgproc.cvtColor(mat, matCap, Imgproc.COLOR_RGB2GRAY);

        // 2x2 Haar kernel for the HL subband.
        Mat kernel42 = new Mat(2, 2, CvType.CV_32F)  {
            {
                put(0, 0, 1.0);
                put(0, 1, 1.0);
                put(1, 0, -1.0);
                put(1, 1, -1.0);

            }
        };

        // Apply the kernel to the grayscale image.
        Mat output = new Mat();
        //Filter 2D function
        filter2D(matCap, output, -1, kernel42);

        // Convert the result image into an image 'format' that Android can recognize.
        Bitmap imOut = Bitmap.createBitmap(output.cols(), output.rows(),
                Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, imOut);

        //Set new Bitmap to imageView
        imageView42.setImageBitmap(imOut);

    }
    /**
     * Diagonal minus anti-diagonal; flat areas give 0, e.g. all 80 gives 80-80-80+80 = 0.
     */
    public void HH(View view){
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Mat matCap = new Mat();
        Imgproc.cvtColor(mat, matCap, Imgproc.COLOR_RGB2GRAY);

        // 2x2 Haar kernel for the HH subband.
        Mat kernel42 = new Mat(2, 2, CvType.CV_32F)  {
            {
                put(0, 0, 1.0);
                put(0, 1, -1.0);
                put(1, 0, -1.0);
                put(1, 1, 1.0);

            }
        };

        // Apply the kernel to the grayscale image.
        Mat output = new Mat();
        //Filter 2D function
        filter2D(matCap, output, -1, kernel42);

        // Convert the result image into an image 'format' that Android can recognize.
        Bitmap imOut = Bitmap.createBitmap(output.cols(), output.rows(),
                Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, imOut);

        //Set new Bitmap to imageView
        imageView42.setImageBitmap(imOut);

    }
    //Reset imageView
    public void reset42(View view){
        // Shows the bitmap captured in onCreate again, dropping any filtered result.
        imageView42.setImageBitmap(bitmap);
    }
}
