/*
 * Loads a picture and turns a gray version of it into pure black and white, using either a fixed
 * cut of 127 or a value typed into the text field. Both methods run the same steps: bitmap to RGBA
 * matrix, gray conversion in place, binary threshold, then a new bitmap shown in the view. They
 * always read the original bitmap, so a new threshold never builds on the last result, and reset34
 * shows that original again.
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
import android.widget.EditText;
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import com.dorvalio.user.imageprocessing.*;

public class SingleGlobalThresholding extends AppCompatActivity {
    ImageView imageView34;
    EditText editText19;
    private Bitmap bitmap;
    int thresholdValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_global_thresholding);
        Bundle extras = getIntent().getExtras();
        // A missing "id" key reads as 0, which picks the first image.
        int id = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView34 = (ImageView) findViewById(R.id.imageView34);
        imageView34.setImageResource(imageAdapter.images[id]);
        editText19 = (EditText)findViewById(R.id.editText19);

        getSupportActionBar().setTitle("Single Global Thresholding");

        BitmapDrawable drawable = (BitmapDrawable) imageView34.getDrawable();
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
                Intent i = new Intent(SingleGlobalThresholding.this, Information34.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void singleGlobalThresholding(View view){

        // The size and type given here are replaced: bitmapToMat refills matInput as four-channel
        // RGBA, and cvtColor then makes it one gray channel.
        Mat matInput = new Mat(bitmap.getHeight(),bitmap.getWidth(),CvType.CV_8UC1);
        Mat matOutput = new Mat(bitmap.getHeight(),bitmap.getWidth(),CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,matInput);
        Imgproc.cvtColor(matInput,matInput,Imgproc.COLOR_RGB2GRAY, 1);
        // THRESH_BINARY sets a pixel to 255 when its gray value is above 127 and to 0 otherwise,
        // so 128 turns white and 127 turns black.
        Imgproc.threshold(matInput,matOutput,127,255.0,Imgproc.THRESH_BINARY);
        Bitmap bitmap1 = Bitmap.createBitmap(matOutput.cols(),matOutput.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(matOutput,bitmap1);
        imageView34.setImageBitmap(bitmap1);
    }

    public void singleGlobalThresholding2(View view){
        // Empty or non-numeric text puts an error on the field. On 8-bit gray, a value of 255 or
        // more gives all black, and a negative value gives all white.
        try {
            thresholdValue = Integer.parseInt(editText19.getText().toString());
        } catch (NumberFormatException e) {
            editText19.setError("Enter a whole number");
            return;
        }

        Mat matInput = new Mat(bitmap.getHeight(),bitmap.getWidth(),CvType.CV_8UC1);
        Mat matOutput = new Mat(bitmap.getHeight(),bitmap.getWidth(),CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,matInput);
        Imgproc.cvtColor(matInput,matInput,Imgproc.COLOR_RGB2GRAY, 1);
        // Same steps as singleGlobalThresholding with the typed value in place of 127. For
        // example, 200 keeps only gray values 201 to 255 as white.
        Imgproc.threshold(matInput,matOutput,thresholdValue,255.0,Imgproc.THRESH_BINARY);
        Bitmap bitmap1 = Bitmap.createBitmap(matOutput.cols(),matOutput.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(matOutput,bitmap1);
        imageView34.setImageBitmap(bitmap1);
    }
    public void reset34(View view){
        // Only the view changes: the typed text and thresholdValue stay.
        imageView34.setImageBitmap(bitmap);
    }
}
