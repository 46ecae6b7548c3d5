/*
 * Shows a chosen sample image and, on a button press, replaces it with a Canny edge map of the
 * original bitmap. reset33 restores the original, and the info menu item opens Information33.
 * Every run starts from the bitmap captured in onCreate, so repeated presses give the same output.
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

public class CannyFilter extends AppCompatActivity {

    ImageView imageView33;

    /**
     * Original image from the view, read by cannyFilter and reset33.
     */
    private Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_canny_filter);

        Bundle extras = getIntent().getExtras();
        int position = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);

        imageView33 = (ImageView) findViewById(R.id.imageView33);

        imageView33.setImageResource(imageAdapter.images[position]);



        getSupportActionBar().setTitle("Canny Filter");

        BitmapDrawable drawable = (BitmapDrawable) imageView33.getDrawable();
        // Taken after setImageResource, so it holds the selected image.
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
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.info) {
            Intent intent = new Intent(this, Information33.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void cannyFilter(View view){
        Mat source = new Mat();
        Utils.bitmapToMat(bitmap, source);
        Mat destination = new Mat(source.size(), CvType.CV_8UC1);

        // Canny needs a single-channel 8-bit image, so the bitmap data is converted to grey first.
        Imgproc.cvtColor(source, destination, Imgproc.COLOR_RGB2GRAY, 4);

        // With both hysteresis thresholds at 40 there is no weak band: pixels whose gradient is
        // above 40 and that survive non-maximum suppression become edges (255), and all others
        // become 0.
        Imgproc.Canny(destination, destination, 40, 40);

        Bitmap b = Bitmap.createBitmap(destination.cols(), destination.rows(), Bitmap.Config.ARGB_8888);

        // The one-channel edge map is written as grey into the ARGB bitmap created above.
        Utils.matToBitmap(destination, b);

        imageView33.setImageBitmap(b);

    }

    public void reset33(View view){

        imageView33.setImageBitmap(bitmap);
    }

}
