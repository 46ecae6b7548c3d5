/*
 * Loads a picture picked by index, turns it gray and runs a 3×3 kernel over it with OpenCV that
 * responds to changes from left to right, then shows the result in the same view. The first bitmap
 * stays in a field, so each run starts from that picture and reset32 shows it again.
 * OpenCVLoader.initDebug runs in onCreate, before any button handler builds a Mat.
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
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import com.dorvalio.user.imageprocessing.*;

public class SobelVertical extends AppCompatActivity {
    ImageView imageView32;
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobel_vertical);

        Bundle extras = getIntent().getExtras();
        // A missing "id" key reads as 0, which picks the first image.
        int id = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView32 = (ImageView) findViewById(R.id.imageView32);
        imageView32.setImageResource(imageAdapter.images[id]);
        getSupportActionBar().setTitle("Sobel Vertical");

        BitmapDrawable drawable = (BitmapDrawable) imageView32.getDrawable();
        bitmap = drawable.getBitmap();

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
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.info:
                Intent i = new Intent(SobelVertical.this, Information32.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void sobelVertical(View view){
        Mat  matInput=new Mat();
        // bitmapToMat gives a four-channel RGBA matrix, which cvtColor turns into gray.
        Utils.bitmapToMat(bitmap,matInput);

        Mat matGray = new Mat(matInput.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(matInput, matGray, Imgproc.COLOR_RGB2GRAY, 4);

        // mat receives the filter output and has the gray image's rows, columns and type.
        Mat mat=new Mat(matGray.rows(),matGray.cols(),matGray.type());

        //SOBEL FILTER
        Imgproc.filter2D(matGray, mat, -2, new Mat(3, 3, CvType.CV_8SC1) {
            {
                // The kernel is centred on each pixel. The right column adds the three pixels to
                // the right with weights 1, 2, 1 and the left column subtracts the three to the
                // left, so only horizontal change shows. Columns of 50 left and 80 right give 320
                // minus 200, which is 120, and a flat area gives 0.
                put(0, 0, -1);
                put(0, 1, 0);
                put(0, 2, 1);
                put(1, 0, -2);
                put(1, 1, 0);
                put(1, 2, 2);
                put(2, 0, -1);
                put(2, 1, 0);
                put(2, 2, 1);
            }
        });
        // The output bitmap is sized from the filtered matrix, which matches the input.
        Bitmap    bitmap1=Bitmap.createBitmap(mat.cols(),mat.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat,bitmap1);
        imageView32.setImageBitmap(bitmap1);
    }
    public void reset32(View view){
        // The original bitmap is never written to, so this restores the unfiltered picture.
        imageView32.setImageBitmap(bitmap);
    }
}
