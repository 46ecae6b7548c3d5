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
import com.dorvalio.user.imageprocessing.*;

/**
 * Shows the chosen gallery image and replaces it with its grayscale Laplacian, using either a
 * fixed aperture of 3 or one typed into editText18.
 */
public class LaplacianFilter2 extends AppCompatActivity {

    /** field **/
    private Bitmap bitmap;
    ImageView imageView26;
    EditText editText18;
    int x18;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplacian_filter2);

        // The starting Intent must carry extras with an "id" that indexes imageAdapter.images;
        // getExtras returns null when the Intent has no extras.
        Bundle bd = getIntent().getExtras();

        /** get int as an id **/
        int pos = bd.getInt("id");

        /** create an instance of ImageAdapter **/
        ImageAdapter imageAdapter = new ImageAdapter(this);

        /** Find view by id should be the variable of Image View **/
        imageView26 = (ImageView) findViewById(R.id.imageView26);

        /** Set image resource **/
        imageView26.setImageResource(imageAdapter.images[pos]);

        editText18 = (EditText) findViewById(R.id.editText18);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Laplacian Filter");
        // This is read after setImageResource, so the field holds the unfiltered image. Both
        // filters start from it, so results never stack, and reset26 can show it again.
        bitmap = ((BitmapDrawable) imageView26.getDrawable()).getBitmap();
        // Loads the OpenCV native library, which must be in place before either filter method
        // builds a Mat.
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
            Intent intent = new Intent(this, Information26.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** filtering method **/
    public void laplacianFilter(View v) {
        Mat source = new Mat();
        Utils.bitmapToMat(bitmap,source);
        Mat destination = new Mat(source.size(), CvType.CV_8UC1);
        // bitmapToMat gives a 4-channel RGBA Mat, and this conversion reduces it to one 8-bit gray
        // channel before the Laplacian.
        Imgproc.cvtColor(source, destination, Imgproc.COLOR_RGB2GRAY);
        //The kernel size is 3x3
        Mat destination2 = new Mat(destination.rows(),destination.cols(),destination.type());
        Imgproc.Laplacian(destination, destination2, -2,3);
        // The bitmap is sized from the result Mat because matToBitmap needs both to have the same
        // width and height.
        Bitmap bitmap2 = Bitmap.createBitmap(destination2.cols(), destination2.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(destination2, bitmap2);
        imageView26.setImageBitmap(bitmap2);

    }


    public void laplacianFilter2(View v) {
        // Empty or non-numeric text, or a size OpenCV rejects (not odd, or above 31), puts an
        // error on the field and does nothing.
        try {
            x18 = Integer.parseInt(editText18.getText().toString());
        } catch (NumberFormatException e) {
            editText18.setError("Enter a whole number");
            return;
        }
        if (x18 < 1 || x18 % 2 == 0 || x18 > 31) {
            editText18.setError("Enter an odd size up to 31");
            return;
        }
        Mat source = new Mat();
        Utils.bitmapToMat(bitmap,source);
        Mat destination = new Mat(source.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(source, destination, Imgproc.COLOR_RGB2GRAY);
        //The kernel size is taken from the input field
        Mat destination2 = new Mat(destination.rows(), destination.cols(),destination.type());
        Imgproc.Laplacian(destination, destination2, -2, x18);
        Bitmap bitmap2 = Bitmap.createBitmap(destination2.cols(), destination2.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(destination2, bitmap2);
        imageView26.setImageBitmap(bitmap2);

    }



    public void reset26(View v) {
        imageView26.setImageBitmap(bitmap);
    }

}
