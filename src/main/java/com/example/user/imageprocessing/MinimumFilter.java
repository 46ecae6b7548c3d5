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
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import com.dorvalio.user.imageprocessing.*;

/**
 * Shows the chosen gallery image and replaces it with a 5x5 minimum filter, which is an erosion.
 */
public class MinimumFilter extends AppCompatActivity {

    /** field **/
    private Bitmap bitmap;
    ImageView imageView15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minimum_filter);

        // The starting Intent must carry extras with an "id" that indexes imageAdapter.images;
        // getExtras returns null when it has none.
        Bundle bd = getIntent().getExtras();

        /** get int as an id **/
        int pos = bd.getInt("id");

        /** create an instance of ImageAdapter **/
        ImageAdapter imageAdapter = new ImageAdapter(this);

        /** Find view by id should be the variable of Image View **/
        imageView15 = (ImageView) findViewById(R.id.imageView15);

        /** Set image resource **/
        imageView15.setImageResource(imageAdapter.images[pos]);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Minimum Filter");
        // This is read after setImageResource, so it holds the unfiltered image that minimumFilter
        // reads and reset15 restores.
        bitmap = ((BitmapDrawable) imageView15.getDrawable()).getBitmap();
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.info) {
            Intent intent = new Intent(this, Information15.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** filtering method **/
    public void minimumFilter(View v){
        // bitmapToMat reallocates sourceImage as a 4-channel RGBA Mat, so the CV_8UC1 type given
        // here does not last, and erosion runs on each channel.
        Mat sourceImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat destination = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,sourceImage);//load the current image to sourceImage
        // Each output pixel becomes the smallest value within two pixels on every side (a 5x5
        // square), so dark areas grow and bright specks up to about 4 pixels wide vanish.
        Imgproc.erode(sourceImage, destination, Imgproc.getStructuringElement(Imgproc.MORPH_RECT,new Size(5,5)));
        // The bitmap is sized from the result Mat because matToBitmap needs matching width and
        // height.
        Bitmap bitmap2 = Bitmap.createBitmap(destination.cols(), destination.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(destination, bitmap2);
        imageView15.setImageBitmap(bitmap2);

    }
    public void reset15(View v) {
        imageView15.setImageBitmap(bitmap);
    }

}
