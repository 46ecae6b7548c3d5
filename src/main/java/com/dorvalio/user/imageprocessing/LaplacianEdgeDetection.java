/*
 * Applies OpenCV's Laplacian operator to a chosen sample image and shows the result. onCreate
 * reads an index extra, shows that image and keeps its bitmap as the unchanged source. Each filter
 * handler converts that source to one-channel grayscale, runs Laplacian with a fixed or typed
 * aperture and replaces the view's image, so results never stack; reset6 shows the source again.
 * OpenCV is initialised in onCreate, before any handler builds a Mat.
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
import android.widget.EditText;
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class LaplacianEdgeDetection extends AppCompatActivity {


    ImageView imageView6;
    EditText editText3;
    /**
     * Source taken once in onCreate; filters only read it and reset6 redisplays it.
     */
    private Bitmap bitmap;
    /**
     * Holds the last parsed entry, even one the range check then refuses.
     */
    int maskSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplacian_edge_detection);


        // The launching Intent must carry extras; a missing "id" reads as 0, and the value must
        // index adapter.images.
        int id = getIntent().getExtras().getInt("id");

        ImageAdapter adapter = new ImageAdapter(this);
        imageView6 = (ImageView) findViewById(R.id.imageView6);
        imageView6.setImageResource(adapter.images[id]);
        editText3 = (EditText) findViewById(R.id.editText3);
        getSupportActionBar().setTitle("Laplacian (Edge Detection)");

        // The cast needs the resource to decode to a BitmapDrawable; taken before any filter, so
        // it is the original.
        bitmap = ((BitmapDrawable) imageView6.getDrawable()).getBitmap();

        // Loads OpenCV's native library, which the Mat calls in the handlers depend on.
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
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.info) {
            startActivity(new Intent(this, Information6.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void lapacian3x3(View view) {

        Mat input = new Mat();
        Utils.bitmapToMat(bitmap, input);
        Mat gray = new Mat(input.size(), CvType.CV_8UC1);
        // bitmapToMat gives four-channel RGBA; RGB2GRAY reduces it to one 8-bit channel.
        Imgproc.cvtColor(input, gray, Imgproc.COLOR_RGB2GRAY);
        Mat output = new Mat(gray.rows(), gray.cols(), gray.type());
        // A negative ddepth keeps the source depth CV_8U, so negative responses clip to 0 and
        // large ones to 255; the aperture is 3 here and 9 and 25 below.
        Imgproc.Laplacian(gray, output, -2, 3);
        // createBitmap takes width then height, hence cols then rows; matToBitmap spreads the gray
        // channel into ARGB.
        Bitmap outimg = Bitmap.createBitmap(output.cols(), output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, outimg);
        imageView6.setImageBitmap(outimg);
    }

    public void lapacian9x9(View view) {

        Mat input = new Mat();
        Utils.bitmapToMat(bitmap, input);
        Mat gray = new Mat(input.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(input, gray, Imgproc.COLOR_RGB2GRAY);
        Mat output = new Mat(gray.rows(), gray.cols(), gray.type());
        Imgproc.Laplacian(gray,output, -2, 9);
        Bitmap outimg = Bitmap.createBitmap(output.cols(), output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, outimg);
        imageView6.setImageBitmap(outimg);
    }

    public void lapacian25x25(View view) {

        Mat input = new Mat();
        Utils.bitmapToMat(bitmap, input);
        Mat gray = new Mat(input.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(input, gray, Imgproc.COLOR_RGB2GRAY);
        Mat output = new Mat(gray.rows(), gray.cols(), gray.type());
        Imgproc.Laplacian(gray,output, -2, 25);
        Bitmap outimg = Bitmap.createBitmap(output.cols(), output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, outimg);
        imageView6.setImageBitmap(outimg);
    }

    public void lapacian(View view) {

        // Empty or non-numeric text, and a size that Laplacian refuses (even, below 1 or over 31),
        // is refused on the field.
        try {
            maskSize =Integer.parseInt(editText3.getText().toString());
        } catch (NumberFormatException e) {
            editText3.setError("Enter a whole number");
            return;
        }
        // Example: "7" reaches the filter, while "8" (8 % 2 == 0), "33" and "-3" stop here with
        // the image unchanged.
        if (maskSize < 1 || maskSize % 2 == 0 || maskSize > 31) {
            editText3.setError("Enter an odd size up to 31");
            return;
        }

        Mat input = new Mat();
        Utils.bitmapToMat(bitmap, input);
        Mat gray = new Mat(input.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(input, gray, Imgproc.COLOR_RGB2GRAY);
        Mat output = new Mat(gray.rows(), gray.cols(), gray.type());
        Imgproc.Laplacian(gray,output, -2, maskSize);
        Bitmap outimg = Bitmap.createBitmap(output.cols(), output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, outimg);
        imageView6.setImageBitmap(outimg);
    }

    /**
     * Only the view changes; the stored source was never altered, so later filters behave as
     * before.
     */
    public void reset6(View view) {imageView6.setImageBitmap(bitmap);}
}
