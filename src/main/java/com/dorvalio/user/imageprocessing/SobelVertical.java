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

/**
 * Applies the 3x3 Sobel kernel that responds to brightness changes from left to right, on a gray
 * copy of the chosen image.
 */
public class SobelVertical extends AppCompatActivity {

    ImageView imageView32;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobel_vertical);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView32 = (ImageView) findViewById(R.id.imageView32);
        imageView32.setImageResource(imageAdapter.images[imageId]);

        getSupportActionBar().setTitle("Sobel Vertical");


        bitmap = ((BitmapDrawable) imageView32.getDrawable()).getBitmap();
        // Loads the native OpenCV library, which must happen before sobelVertical creates any Mat.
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
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        if (id == R.id.info) {
            startActivity(new Intent(SobelVertical.this, Information32.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void sobelVertical(View view) {
        //creating a new matrix for our original image
        Mat image = new Mat();

        //we'll put our bitmap into that matrix
        Utils.bitmapToMat(bitmap, image);

        Mat gray = new Mat(image.size(), CvType.CV_8UC1);

        // The RGBA mat from bitmapToMat is accepted, and alpha is dropped.
        Imgproc.cvtColor(image, gray, Imgproc.COLOR_RGB2GRAY, 4);

        //creating the output matrix of our filter2D function
        Mat mat =new Mat(gray.rows(),gray.cols(),gray.type()); //still have to create additional output matrix to get final image

        //our operation matrix
        Mat kernel = new Mat(3, 3, CvType.CV_8SC1) {
            {
                // This is the right column minus the left column, weighted 1, 2, 1. A flat area
                // gives 0, while a left column of 50s beside a right column of 100s gives 400 -
                // 200 = 200.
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
        };

        //putting our matrix and a new image matrix into our filter
        //this will generate a new image using the filter matrix we
        //created, it's like convoluting an image but with opencv is just easier - yay~
        //a negative depth keeps the depth of the source
        Imgproc.filter2D(gray, mat, -2, kernel);

        // The 8-bit result saturates. A darkening toward the right goes negative and shows black,
        // and 0 beside 200 gives 800, clipped to 255.
        final Bitmap conv_bmp  = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat,conv_bmp);

        //our final image, yay~
        imageView32.setImageBitmap(conv_bmp);


    }

    /**
     * Shows the untouched original; the filtered bitmap is not kept.
     */
    public void reset32(View view) {
        imageView32.setImageBitmap(bitmap);
    }
}
