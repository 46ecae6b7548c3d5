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
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Applies a 5x5 minimum filter, which is a grey-level erosion, to the selected image.
 */
public class MinimumFilter extends AppCompatActivity {

    ImageView imageView15;

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minimum_filter);

        //get position through bundle
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with an "id". Its int indexes
        // imageAdapter.images, so it has to be in range.
        int position = extras.getInt("id");

        //copy the ImageAdapter
        ImageAdapter imageAdapter = new ImageAdapter(this);

        //initialize image view
        imageView15 = (ImageView) findViewById(R.id.imageView15);

        //set the selected image in image view
        imageView15.setImageResource(imageAdapter.images[position]);

        //setting the custom title
        getSupportActionBar().setTitle("Minimum Filter");

        //Make a bitmap from image view
        BitmapDrawable drawable = (BitmapDrawable) imageView15.getDrawable();
        bitmap = drawable.getBitmap();

        //debug
        OpenCVLoader.initDebug();

    }

    //creating menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu;this adds items to the action bar
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    //when any menu item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle action bar item click here. The action bar will
        //automatically handle clicks on the Home/Up button, so long
        //as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id != R.id.info)
            return super.onOptionsItemSelected(item);

        startActivity(new Intent(MinimumFilter.this, Information15.class));
        return true;

    }

    public void minimumFilter (View view){
        Mat img = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat operation = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        // img holds 4-channel RGBA after bitmapToMat, so erosion takes the minimum of each channel
        // on its own, alpha included.
        Utils.bitmapToMat(bitmap, img);

        // Each output pixel is the minimum of the 25 pixels centred on it. A 3x3 bright spot
        // disappears, and a single dark pixel widens into a 5x5 square.
        Mat kernel = Imgproc.getStructuringElement(Imgproc.CV_SHAPE_RECT, new Size (5,5));
        Imgproc.erode(img, operation, kernel);

        // matToBitmap needs a bitmap of the Mat's size.
        Bitmap bmpresult = Bitmap.createBitmap(operation.cols(), operation.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(operation, bmpresult);

        imageView15.setImageBitmap(bmpresult);
    }

    /**
     * Shows the bitmap captured in onCreate, undoing the filter.
     */
    public void reset15 (View view){
        imageView15.setImageBitmap(bitmap);
    }
}
