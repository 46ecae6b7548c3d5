package com.dorvalio.user.imageprocessing;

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
 * Turns the image gray, then black and white, by comparing each pixel with a threshold.
 */
public class SingleGlobalThresholding extends AppCompatActivity {

    ImageView imageView34;
    EditText editText19;
    private Bitmap bitmap;
    int x19;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_global_thresholding);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView34 = (ImageView) findViewById(R.id.imageView34);
        imageView34.setImageResource(imageAdapter.images[imageId]);
        editText19 = (EditText) findViewById(R.id.editText19);

        getSupportActionBar().setTitle("Single Global Thresholding");


        bitmap = ((BitmapDrawable) imageView34.getDrawable()).getBitmap();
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
            startActivity(new Intent(SingleGlobalThresholding.this, Information34.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void singleGlobalThresholding(View view) {
        Mat input = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1); // type CvType.CV_8UC1, input/source must be 8-bit or 16-bit
        Mat output = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);

        // bitmapToMat replaces the preallocated single-channel mat with a 4-channel RGBA one. The
        // in-place cvtColor then reduces it to one 8-bit channel.
        Utils.bitmapToMat(bitmap, input);
        Imgproc.cvtColor(input, input, Imgproc.COLOR_RGB2GRAY, 1);
        // THRESH_BINARY maps values strictly above 127 to 255 and the rest to 0. For example, 128
        // turns white and 127 turns black.
        Imgproc.threshold(input, output, 127.0, 255.0, Imgproc.THRESH_BINARY);

        // matToBitmap expands the single channel into gray ARGB pixels of the same size.
        final Bitmap conv_bmp = Bitmap.createBitmap(output.cols(), output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, conv_bmp); //change matrix to bitmap

        //our final image, yay~
        imageView34.setImageBitmap(conv_bmp);
    }

    public void singleGlobalThresholding2(View view) {
        // Any int is used as typed. Below 0 every pixel turns white, and at 255 or above every
        // pixel turns black. Empty or non-numeric text is refused on the field.
        try {
            x19 = Integer.parseInt(editText19.getText().toString());
        } catch (NumberFormatException e) {
            editText19.setError("Enter a whole number");
            return;
        }
        Mat input = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1); // type CvType.CV_8UC1, input/source must be 8-bit or 16-bit
        Mat output = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);

        Utils.bitmapToMat(bitmap, input);
        Imgproc.cvtColor(input, input, Imgproc.COLOR_RGB2GRAY, 1);
        Imgproc.threshold(input, output, x19, 255.0, Imgproc.THRESH_BINARY);

        final Bitmap conv_bmp = Bitmap.createBitmap(output.cols(), output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, conv_bmp); //change matrix to bitmap

        //our final image, yay~
        imageView34.setImageBitmap(conv_bmp);
    }

    /**
     * Shows the untouched original; the thresholded bitmap is not kept.
     */
    public void reset34(View view) {
        imageView34.setImageBitmap(bitmap);
    }
}
