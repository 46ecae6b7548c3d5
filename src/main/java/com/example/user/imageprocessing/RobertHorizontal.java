/*
 * Loads a picture picked by index, turns it gray and runs a 3×3 diagonal difference kernel over it
 * with OpenCV, then shows the result in the same view. The first bitmap stays in a field, so every
 * run starts from that picture and not from the last output, and reset27 shows it again.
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

public class RobertHorizontal extends AppCompatActivity {
    ImageView imageView27;
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robert_horizontal);

        Bundle extras = getIntent().getExtras();
        // A missing "id" key reads as 0, which picks the first image.
        int id = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView27 = (ImageView) findViewById(R.id.imageView27);
        imageView27.setImageResource(imageAdapter.images[id]);
        getSupportActionBar().setTitle("Robert -45 degree");

        BitmapDrawable drawable = (BitmapDrawable) imageView27.getDrawable();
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
                Intent i = new Intent(RobertHorizontal.this, Information27.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void robertHorizontal(View view){
        Mat matInput = new Mat();
        // bitmapToMat fills a four-channel RGBA matrix, and cvtColor then reduces it to a single
        // gray channel.
        Utils.bitmapToMat(bitmap,matInput);

        Mat matGray = new Mat(matInput.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(matInput, matGray, Imgproc.COLOR_RGB2GRAY);

        // mat receives the filter output and has the gray image's rows, columns and type.
        Mat mat=new Mat(matGray.rows(),matGray.cols(),matGray.type());

        //ROBERT FILTER
        Imgproc.filter2D(matGray, mat, -2, new Mat(3, 3, CvType.CV_8SC1) {
            {
                // filter2D centres the kernel on each pixel. Only the centre (-1) and the
                // bottom-right (+1) weights are nonzero, so each output is the pixel one down and
                // one right minus the pixel itself. Gray 100 with 130 diagonally below gives 30,
                // and a flat area gives 0.
                put(0, 0, 0);
                put(0, 1, 0);
                put(0, 2, 0);
                put(1, 0, 0);
                put(1, 1, -1);
                put(1, 2, 0);
                put(2, 0, 0);
                put(2, 1, 0);
                put(2, 2, 1);
            }
        });
        // The output bitmap is sized from the filtered matrix, which keeps the input's size.
        Bitmap bitmap1 = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap1);

        imageView27.setImageBitmap(bitmap1);
    }

    public void reset27(View view){
        // The original bitmap was never written to, so the unfiltered picture comes back.
        imageView27.setImageBitmap(bitmap);
    }
}
