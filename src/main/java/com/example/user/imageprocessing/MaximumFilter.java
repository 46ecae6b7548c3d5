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
 * Shows the chosen gallery image and replaces it with a 5x5 maximum filter, which is a dilation.
 */
public class MaximumFilter extends AppCompatActivity {

    /** field **/
    private Bitmap bitmap;
    ImageView imageView14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maximum_filter);

        // The starting Intent must carry extras with an "id" that indexes imageAdapter.images;
        // getExtras returns null when it has none.
        Bundle bd = getIntent().getExtras();

        /** get int as an id **/
        int pos = bd.getInt("id");

        /** create an instance of ImageAdapter **/
        ImageAdapter imageAdapter = new ImageAdapter(this);

        /** Find view by id should be the variable of Image View **/
        imageView14 = (ImageView) findViewById(R.id.imageView14);

        /** Set image resource **/
        imageView14.setImageResource(imageAdapter.images[pos]);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Maximum Filter");
        // This is read after setImageResource, so it holds the unfiltered image that maximumFilter
        // reads and reset14 restores.
        bitmap = ((BitmapDrawable) imageView14.getDrawable()).getBitmap();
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
            Intent intent = new Intent(this, Information14.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** filtering method **/
    public void maximumFilter(View v){
        // The CV_8UC1 type does not last. bitmapToMat reallocates sourceImage as a 4-channel RGBA
        // Mat, so the filter runs on each channel separately.
        Mat sourceImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat maximumResult = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,sourceImage);//load the current image to sourceImage
        // Each output pixel becomes the largest value within two pixels on every side (a 5x5
        // square), so bright areas grow and dark specks up to about 4 pixels wide vanish.
        Imgproc.dilate(sourceImage, maximumResult, Imgproc.getStructuringElement(Imgproc.MORPH_RECT,new Size(5,5)));

        // The bitmap is sized from the result Mat because matToBitmap needs matching width and
        // height.
        Bitmap bitmap2 = Bitmap.createBitmap(maximumResult.cols(), maximumResult.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(maximumResult, bitmap2);
        imageView14.setImageBitmap(bitmap2);

    }
    public void reset14(View v) {
        imageView14.setImageBitmap(bitmap);
    }

}
