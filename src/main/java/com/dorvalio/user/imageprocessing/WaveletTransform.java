/*
 * Shows one image chosen by index from the adapter's images, then replaces it with one of four 2x2
 * sum or difference filters applied to its grayscale version. The unfiltered bitmap is captured
 * once in onCreate and kept as the shared source. Each filter method reads that source afresh, so
 * results never stack, and reset42 shows it again.
 */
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

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class WaveletTransform extends AppCompatActivity {

    ImageView imageView42;
    /**
     * Unfiltered source image; every filter reads it and reset42 redisplays it, and nothing here
     * writes to it after onCreate.
     */
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wavelet_transform);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with an "id" that indexes the adapter's images;
        // without extras, getExtras returns null and this line throws.
        int id = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView42 = (ImageView) findViewById(R.id.imageView42);
        imageView42.setImageResource(imageAdapter.images[id]);
        getSupportActionBar().setTitle("2D Wavalet Transform");
        // Must follow the setImageResource call, since the bitmap is taken from the drawable that
        // call installed.
        bitmap = ((BitmapDrawable) imageView42.getDrawable()).getBitmap();
        // Loads the OpenCV native code that the Mat constructors and Imgproc calls in the filter
        // methods depend on.
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()== R.id.info){
            startActivity(new Intent(this, Information42.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void LL(View view)
    {
        Mat in = new Mat();
        Utils.bitmapToMat(bitmap, in);
        Mat im = new Mat();
        // bitmapToMat yields a four-channel RGBA Mat; this reduces it to one 8-bit channel so the
        // kernel acts on intensity alone.
        Imgproc.cvtColor(in, im, Imgproc.COLOR_RGB2GRAY);
        Mat out = new Mat();
        int elem_number=2;
        // All-ones kernel sums each 2x2 block without dividing; with depth -1 the output stays
        // 8-bit, so four pixels of 100 give 400, saturated to 255.
        Mat kernel = new Mat(elem_number, elem_number, CvType.CV_32F) {
            {
                put(0, 0, 1);
                put(0, 1, 1);
                put(1, 0, 1);
                put(1, 1, 1);
            }
        };
        Imgproc.filter2D(im, out, -1, kernel);
        // matToBitmap needs a bitmap of exactly the Mat's size, hence the size taken from out.
        Bitmap resultBitmap = Bitmap.createBitmap(out.cols(), out.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out, resultBitmap);
        imageView42.setImageBitmap(resultBitmap);
    }

    public void LH(View view)
    {
        Mat in = new Mat();
        Utils.bitmapToMat(bitmap, in);
        Mat im = new Mat();
        Imgproc.cvtColor(in, im, Imgproc.COLOR_RGB2GRAY);
        Mat out = new Mat();
        int elem_number=2;
        // Subtracts the right column from the left; negative sums clamp to 0. Left 120 and right
        // 80 gives 2*40=80, while the reverse gives 0.
        Mat kernel = new Mat(elem_number, elem_number, CvType.CV_32F) {
            {
                put(0, 0, 1);
                put(0, 1, -1);
                put(1, 0, 1);
                put(1, 1, -1);
            }
        };
        Imgproc.filter2D(im, out, -1, kernel);
        Bitmap resultBitmap = Bitmap.createBitmap(out.cols(), out.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out, resultBitmap);
        imageView42.setImageBitmap(resultBitmap);
    }

    public void HL(View view)
    {
        Mat in = new Mat();
        Utils.bitmapToMat(bitmap, in);
        Mat im = new Mat();
        Imgproc.cvtColor(in, im, Imgproc.COLOR_RGB2GRAY);
        Mat out = new Mat();
        int elem_number=2;
        // Subtracts the bottom row from the top, responding to changes between rows.
        Mat kernel = new Mat(elem_number, elem_number, CvType.CV_32F) {
            {
                put(0, 0, 1);
                put(0, 1, 1);
                put(1, 0, -1);
                put(1, 1, -1);
            }
        };
        Imgproc.filter2D(im, out, -1, kernel);
        Bitmap resultBitmap = Bitmap.createBitmap(out.cols(), out.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out, resultBitmap);
        imageView42.setImageBitmap(resultBitmap);
    }

    public void HH(View view)
    {
        Mat in = new Mat();
        Utils.bitmapToMat(bitmap, in);
        Mat im = new Mat();
        Imgproc.cvtColor(in, im, Imgproc.COLOR_RGB2GRAY);
        Mat out = new Mat();
        int elem_number=2;
        // Keeps the main diagonal and subtracts the anti-diagonal, a+d-b-c, so flat areas and pure
        // row or column changes give 0.
        Mat kernel = new Mat(elem_number, elem_number, CvType.CV_32F) {
            {
                put(0, 0, 1);
                put(0, 1, -1);
                put(1, 0, -1);
                put(1, 1, 1);
            }
        };
        Imgproc.filter2D(im, out, -1, kernel);
        Bitmap resultBitmap = Bitmap.createBitmap(out.cols(), out.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(out, resultBitmap);
        imageView42.setImageBitmap(resultBitmap);
    }




    public void reset42(View view)
    {
        // No recomputation is needed because the filters never modify the stored source.
        imageView42.setImageBitmap(bitmap);
    }

}
