package com.example.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Shows the chosen gallery image and replaces it with a median-filtered version, using fixed sizes
 * of 3, 9 and 25 or a size typed into editText9.
 */
public class MedianFilter extends AppCompatActivity {

    /** field **/
    private Bitmap bitmap;
    ImageView imageView16;
    EditText editText9;
    int x9;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_median_filter);

        // The starting Intent must carry extras with an "id" that indexes imageAdapter.images;
        // getExtras returns null when it has none.
        Bundle bd = getIntent().getExtras();

        /** get int as an id **/
        int pos = bd.getInt("id");

        /** create an instance of ImageAdapter **/
        ImageAdapter imageAdapter = new ImageAdapter(this);

        /** Find view by id should be the variable of Image View **/
        imageView16 = (ImageView) findViewById(R.id.imageView16);

        /** Set image resource **/
        imageView16.setImageResource(imageAdapter.images[pos]);

        editText9 = (EditText) findViewById(R.id.editText9);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Median Filter");
        // This is read after setImageResource, so it holds the unfiltered image. Every size starts
        // from it, so choosing 3 after 25 gives a plain 3x3 result, and reset16 restores it.
        bitmap = ((BitmapDrawable) imageView16.getDrawable()).getBitmap();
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
            Intent intent = new Intent(this, Information16.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** filtering method (Median 3x3) **/
    public void median3x3(View v){
        // bitmapToMat reallocates sourceImage as a 4-channel RGBA Mat, so the CV_8UC1 type given
        // here does not last, and the median runs on each channel.
        Mat sourceImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat medianResult = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,sourceImage);//load the current image to sourceImage
        // Each pixel becomes the middle value of the 9 around it, which removes isolated specks
        // while keeping edges sharper than averaging would.
        Imgproc.medianBlur(sourceImage, medianResult,3);
        Bitmap bitmap2 = Bitmap.createBitmap(medianResult.cols(), medianResult.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(medianResult, bitmap2);
        imageView16.setImageBitmap(bitmap2);

    }
    /** filtering method (Median 9x9) **/
    public void median9x9(View v){
        Mat sourceImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat medianResult = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,sourceImage);//load the current image to sourceImage
        // A 9x9 window takes the middle of 81 values per pixel. Sizes above 5 are allowed only for
        // 8-bit data, which bitmapToMat provides.
        Imgproc.medianBlur(sourceImage, medianResult,9);
        Bitmap bitmap2 = Bitmap.createBitmap(medianResult.cols(), medianResult.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(medianResult, bitmap2);
        imageView16.setImageBitmap(bitmap2);

    }
    /** filtering method (Median 25x25) **/
    public void median25x25(View v){
        Mat sourceImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat medianResult = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,sourceImage);//load the current image to sourceImage
        // With a 25x25 window, each pixel is the middle of 625 values, so detail smaller than
        // about 12 pixels is flattened.
        Imgproc.medianBlur(sourceImage, medianResult,25);
        Bitmap bitmap2 = Bitmap.createBitmap(medianResult.cols(), medianResult.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(medianResult, bitmap2);
        imageView16.setImageBitmap(bitmap2);

    }


    public void median(View v){
        // Empty or non-numeric text, or a size that is not odd and positive (medianBlur needs
        // 1, 3, 5, 7...), puts an error on the field and does nothing.
        try {
            x9 = Integer.parseInt(editText9.getText().toString());
        } catch (NumberFormatException e) {
            editText9.setError("Enter a whole number");
            return;
        }
        if (x9 < 1 || x9 % 2 == 0) {
            editText9.setError("Enter an odd size");
            return;
        }
        Mat sourceImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat medianResult = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,sourceImage);//load the current image to sourceImage
        Imgproc.medianBlur(sourceImage, medianResult,x9);
        Bitmap bitmap2 = Bitmap.createBitmap(medianResult.cols(), medianResult.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(medianResult, bitmap2);
        imageView16.setImageBitmap(bitmap2);
    }


    /**
     * Shows the image as first loaded again. Nothing has changed bitmap itself.
     */
    public void reset16(View v) {
        imageView16.setImageBitmap(bitmap);
    }

}
