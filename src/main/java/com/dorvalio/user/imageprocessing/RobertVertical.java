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
 * Applies a two-pixel difference along the other diagonal, padded to 3x3, to a gray copy of the
 * chosen image.
 */
public class RobertVertical extends AppCompatActivity {

    ImageView imageView28;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robert_vertical);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView28 = (ImageView) findViewById(R.id.imageView28);
        imageView28.setImageResource(imageAdapter.images[imageId]);

        getSupportActionBar().setTitle("Robert 45 degree");


        bitmap = ((BitmapDrawable) imageView28.getDrawable()).getBitmap();
        // Loads the native OpenCV library, which must happen before robertVertical creates any
        // Mat.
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
            startActivity(new Intent(RobertVertical.this, Information28.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void robertVertical(View view) {
        //creating a new matrix for our original image
        Mat image = new Mat();

        //we'll put our bitmap into that matrix
        Utils.bitmapToMat(bitmap, image);

        //creating an openCV matrix with the size of the original bitmap, it holds the gray scaled image
        //and is used as the input to our filter2D function
        Mat gray = new Mat(image.size(), CvType.CV_8UC1);

        // bitmapToMat yields a 4-channel RGBA mat. COLOR_RGB2GRAY accepts it and drops alpha,
        // which leaves one 8-bit channel.
        Imgproc.cvtColor(image, gray, Imgproc.COLOR_RGB2GRAY);

        //creating the output matrix of our filter2D function
        Mat mat = new Mat(gray.rows(), gray.cols(), gray.type());

        //our operation matrix
        Mat kernel = new Mat(3, 3, CvType.CV_8SC1) {
            {
                // filter2D correlates without flipping the kernel, so each pixel becomes its lower
                // neighbour minus its right neighbour. For example, 90 - 40 = 50.
                put(0, 0, 0);
                put(0, 1, 0);
                put(0, 2, 0);
                put(1, 0, 0);
                put(1, 1, 0);
                put(1, 2, -1);
                put(2, 0, 0);
                put(2, 1, 1);
                put(2, 2, 0);
            }
        };

        //putting our matrix and a new image matrix into our filter
        //this will generate a new image using the filter matrix we
        //created, it's like convoluting an image but with opencv is just easier - yay~
        //a negative depth keeps the depth of the source
        Imgproc.filter2D(gray, mat, -2, kernel);

        // mat keeps the 8-bit depth of its source, so negative differences are saturated to 0 and
        // show black.
        final Bitmap conv_bmp = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        // matToBitmap needs a bitmap of the mat's exact size and expands the single gray channel
        // into ARGB_8888.
        Utils.matToBitmap(mat, conv_bmp);

        //our final image, yay~
        imageView28.setImageBitmap(conv_bmp);


    }


    /**
     * Shows the untouched original; the filtered bitmap is not kept.
     */
    public void reset28(View view) {
        imageView28.setImageBitmap(bitmap);
    }
}
