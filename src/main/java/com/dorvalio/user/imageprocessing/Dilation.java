/*
 * Shows a chosen sample image and, on a button press, replaces it with a 5×5 rectangular dilation
 * of the original bitmap. Each run starts from the bitmap captured in onCreate, so repeated
 * presses do not grow the result further. reset39 restores the original, and the info menu item
 * opens Information39.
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
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class Dilation extends AppCompatActivity {

    ImageView imageView39;

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dilation);

        Bundle extras = getIntent().getExtras();
        int position = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView39 = (ImageView) findViewById(R.id.imageView39);

        imageView39.setImageResource(imageAdapter.images[position]);

        getSupportActionBar().setTitle("Dilation");
        BitmapDrawable drawable = (BitmapDrawable) imageView39.getDrawable();
        bitmap = drawable.getBitmap();
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.info) {
            Intent intent = new Intent(this, Information39.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void dilation(View view){
        // Only a first allocation; bitmapToMat refills source with the bitmap's four-channel data,
        // and dilate gives destination the source's layout.
        Mat source = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat destination = new Mat(bitmap.getHeight(), bitmap.getWidth() ,CvType.CV_8UC1);

        Utils.bitmapToMat(bitmap, source);

        // The kernel is a full 5×5 block; dilate uses its centre as the default anchor, so the
        // neighbourhood reaches two pixels in each direction.
        Mat structuringElement1 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(5,5));

        // Each output pixel is the per-channel maximum of its 5×5 neighbourhood. For example, one
        // bright pixel on a dark background becomes a bright 5×5 square, and bright regions grow
        // by two pixels on every side.
        Imgproc.dilate(source,destination,structuringElement1);

        Bitmap b = Bitmap.createBitmap(destination.cols(), destination.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(destination, b);

        imageView39.setImageBitmap(b);
    }

    /**
     * Shows the unprocessed bitmap again.
     */
    public void reset39(View view){

        imageView39.setImageBitmap(bitmap);
    }

}
