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
 * Applies OpenCV's Laplacian operator to a bundled image and shows the result. onCreate picks the
 * image by the int extra "id" from the launching Intent, shows it and keeps its Bitmap in a field.
 * It also loads OpenCV. Three fixed-size handlers and one that reads the kernel size from a text
 * field all run the same pipeline: Bitmap to Mat, convert to gray, Laplacian, back to a Bitmap,
 * then show it. Each run starts from the stored original, so filters never stack, and reset6 shows
 * that original again.
 */
public class LaplacianEdgeDetection extends AppCompatActivity {

    ImageView imageView6;
    EditText editText3;
    /**
     * Holds the image as first shown, before any filtering. Every handler reads from it and reset6
     * restores it, so it must never be replaced by a processed result.
     */
    private Bitmap bitmap;
    /**
     * Written only by lapacian after its input passes the checks, so it holds the last valid size
     * entered.
     */
    int maskSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplacian_edge_detection);
        // The launching Intent must carry an int "id", which is used directly as an index into
        // imageAdapter.images with no bounds check here.
        int value = getIntent().getExtras().getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView6 = (ImageView)findViewById(R.id.imageView6);
        imageView6.setImageResource(imageAdapter.images[value]);
        editText3 = (EditText)findViewById(R.id.editText3);
        getSupportActionBar().setTitle("Laplacian (Edge Detection)");

        // Taken after setImageResource, so the drawable is the selected resource, read as a
        // BitmapDrawable to get its pixels.
        bitmap = ((BitmapDrawable)imageView6.getDrawable()).getBitmap();

        // Loads OpenCV's native code, which the Mat and Imgproc calls in the click handlers depend
        // on. Running it in onCreate puts it ahead of any click.
        OpenCVLoader.initDebug();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==R.id.info){
            startActivity(new Intent(this,Information6.class));
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Runs the Laplacian with a 3x3 aperture on the original image. The View parameter is the
     * clicked control and is not used.
     */
    public void lapacian3x3 (View view){

        Mat src = new Mat();
        // Fills src with a four-channel 8-bit copy of the stored Bitmap.
        Utils.bitmapToMat(bitmap,src);

        Mat grayMat = new Mat(src.size(), CvType.CV_8UC1);

        // Collapses the colour channels to one intensity channel, so the operator works on
        // brightness alone.
        Imgproc.cvtColor(src,grayMat,Imgproc.COLOR_RGB2GRAY);

        // Allocates the output at the gray image's size and 8-bit single-channel type. Laplacian
        // responses outside 0 to 255, including every negative one, are clipped when stored in
        // this depth.
        Mat destination = new Mat(grayMat.rows(), grayMat.cols(), grayMat.type());

        // a negative depth keeps the source depth
        Imgproc.Laplacian(grayMat,destination, -2, 3);

        // An ARGB_8888 Bitmap of the same width and height receives the one-channel result, which
        // matToBitmap spreads across the colour channels as gray.
        Bitmap bmp = Bitmap.createBitmap(destination.cols(), destination.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(destination,bmp);

        imageView6.setImageBitmap(bmp);

    }

    /**
     * Same pipeline as the 3x3 handler with a 9x9 aperture. The larger kernel gives stronger
     * responses, so more values saturate at 255 or clip to 0.
     */
    public void lapacian9x9 (View view){

        Mat src = new Mat();
        Utils.bitmapToMat(bitmap,src);

        Mat grayMat = new Mat(src.size(), CvType.CV_8UC1);

        Imgproc.cvtColor(src,grayMat,Imgproc.COLOR_RGB2GRAY);

        Mat destination = new Mat(grayMat.rows(), grayMat.cols(), grayMat.type());

        Imgproc.Laplacian(grayMat,destination, -2, 9);

        Bitmap bmp = Bitmap.createBitmap(destination.cols(), destination.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(destination,bmp);

        imageView6.setImageBitmap(bmp);

    }

    /**
     * Same pipeline with a 25x25 aperture, which is still within OpenCV's odd-size limit of 31.
     */
    public void lapacian25x25 (View view){

        Mat src = new Mat();
        Utils.bitmapToMat(bitmap,src);

        Mat grayMat = new Mat(src.size(), CvType.CV_8UC1);

        Imgproc.cvtColor(src,grayMat,Imgproc.COLOR_RGB2GRAY);

        Mat destination = new Mat(grayMat.rows(), grayMat.cols(), grayMat.type());

        Imgproc.Laplacian(grayMat,destination, -2, 25);

        Bitmap bmp = Bitmap.createBitmap(destination.cols(), destination.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(destination,bmp);

        imageView6.setImageBitmap(bmp);

    }

    /**
     * Runs the same pipeline with a size the user typed in, after checking it.
     */
    public void lapacian (View view){

        // Empty or non-numeric text, an even value or one above 31 puts an error on the field
        // and does nothing, as OpenCV rejects such sizes.
        try {
            maskSize = Integer.parseInt(editText3.getText().toString());
        } catch (NumberFormatException e) {
            editText3.setError("Enter a whole number");
            return;
        }
        // Worked cases: "7" passes and gives a 7x7 aperture; "8" fails as even; "33" fails as too
        // large; "0" and "-3" fail the lower bound. Each failure leaves the image and maskSize as
        // they were.
        if (maskSize < 1 || maskSize % 2 == 0 || maskSize > 31) {
            editText3.setError("Enter an odd size up to 31");
            return;
        }

        Mat src = new Mat();
        Utils.bitmapToMat(bitmap,src);

        Mat grayMat = new Mat(src.size(), CvType.CV_8UC1);

        Imgproc.cvtColor(src,grayMat,Imgproc.COLOR_RGB2GRAY);

        Mat destination = new Mat(grayMat.rows(), grayMat.cols(), grayMat.type());

        // maskSize is odd and between 1 and 31 here, so OpenCV accepts it as the aperture.
        Imgproc.Laplacian(grayMat,destination, -2, maskSize);

        Bitmap bmp = Bitmap.createBitmap(destination.cols(), destination.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(destination,bmp);

        imageView6.setImageBitmap(bmp);

    }

    /**
     * Shows the stored original again and discards the current result. No OpenCV work is needed
     * because the field was never altered.
     */
    public void reset6 (View view){

        imageView6.setImageBitmap(bitmap);
    }
}
