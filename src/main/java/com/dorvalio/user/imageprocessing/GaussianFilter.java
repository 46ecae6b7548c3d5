/*
 * Blurs one picture, chosen by the launching intent, with a Gaussian kernel of a fixed 3, 9 or 25
 * pixel size or a size typed by the user, and shows the result in place. Every blur starts from
 * the bitmap captured in onCreate, so repeated clicks do not stack blurs, and reset5 restores that
 * original. Each handler converts the bitmap to a Mat, blurs it into a second Mat and copies that
 * into a new bitmap for display. OpenCV's native library is loaded in onCreate, before any handler
 * can run.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class GaussianFilter extends AppCompatActivity {

    ImageView imageView5;
    private Bitmap bitmap;
    EditText editText2;
    /**
     * Written only by gaussian after a successful parse; when input is rejected the previous value
     * stays but the method returns without using it.
     */
    int kernelSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaussian_filter);

        Bundle bundle = getIntent().getExtras();
        int photo = bundle.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView5 = (ImageView) findViewById(R.id.imageView5);
        imageView5.setImageResource(imageAdapter.images[photo]);
        editText2 = (EditText) findViewById(R.id.editText2);
        getSupportActionBar().setTitle("Gaussian Filter (With Padding)");

        bitmap = ((BitmapDrawable)imageView5.getDrawable()).getBitmap();
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.info:
                Intent intent = new Intent(this, Information5.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void gaussian3x3(View view){
        // use OpenCV here
        Mat original = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat dest = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);

        //bitmap to mat
        Utils.bitmapToMat(bitmap, original);

        // A sigma of 0 lets OpenCV derive it from the size as 0.3*((ksize-1)*0.5-1)+0.8, so 3
        // gives 0.8, 9 gives 1.7 and 25 gives 4.1. Pixels near the edges are filled by border
        // extrapolation, which the title calls padding.
        Imgproc.GaussianBlur(original, dest, new Size(3,3), 0);

        // The output bitmap is new on each call, so the field bitmap keeps the unblurred image.
        Bitmap newBitmap = Bitmap.createBitmap(dest.cols(), dest.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dest, newBitmap);
        imageView5.setImageBitmap(newBitmap);
    }

    public void gaussian9x9(View view){
        // use OpenCV here
        Mat original = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat dest = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);

        //bitmap to mat
        Utils.bitmapToMat(bitmap, original);

        Imgproc.GaussianBlur(original, dest, new Size(9,9), 0);

        Bitmap newBitmap = Bitmap.createBitmap(dest.cols(), dest.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dest, newBitmap);
        imageView5.setImageBitmap(newBitmap);
    }

    public void gaussian25x25(View view){
        // use OpenCV here
        Mat original = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat dest = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);

        //bitmap to mat
        Utils.bitmapToMat(bitmap, original);

        // A 25 by 25 kernel weighs 625 pixels for each output pixel, so this is the strongest and
        // slowest of the fixed blurs.
        Imgproc.GaussianBlur(original, dest, new Size(25,25), 0);

        Bitmap newBitmap = Bitmap.createBitmap(dest.cols(), dest.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dest, newBitmap);
        imageView5.setImageBitmap(newBitmap);
    }

    public void gaussian(View view){
        // The text must parse as an int; empty or non-numeric text is refused on the field.
        try {
            kernelSize = Integer.parseInt(editText2.getText().toString());
        } catch (NumberFormatException e) {
            editText2.setError("Enter a whole number");
            return;
        }
        // For example, "4" or "-3" set an error and leave the image as it is, while "7" runs a 7
        // by 7 blur with a derived sigma of 1.4. "1" passes and gives a one-pixel kernel that
        // leaves the image unchanged.
        if (kernelSize < 1 || kernelSize % 2 == 0) {
            editText2.setError("Enter an odd size");
            return;
        }
        // use OpenCV here
        Mat original = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat dest = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);

        //bitmap to mat
        Utils.bitmapToMat(bitmap, original);

        // GaussianBlur needs an odd size such as 3, 5 or 9; any other was refused above.
        Imgproc.GaussianBlur(original, dest, new Size(kernelSize, kernelSize), 0);

        Bitmap newBitmap = Bitmap.createBitmap(dest.cols(), dest.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dest, newBitmap);
        imageView5.setImageBitmap(newBitmap);
    }

    /**
     * Shows the bitmap kept from onCreate again; it does not clear the text field or kernelSize.
     */
    public void reset5(View view){
        imageView5.setImageBitmap(bitmap);
    }

}
