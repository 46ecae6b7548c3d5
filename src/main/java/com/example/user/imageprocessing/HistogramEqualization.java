/*
 * Shows the gallery image whose index arrives in the "id" extra and, on request, replaces it with
 * a grayscale copy whose histogram has been equalized. The source bitmap is kept unchanged in
 * bitmap, so each equalization starts from the original, and reset13 puts the original back on
 * screen.
 */
package com.example.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class HistogramEqualization extends AppCompatActivity {

    ImageView imageView13;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_histogram_equalization);

        int imageID = getIntent().getExtras().getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);

        imageView13 = findViewById(R.id.imageView13);
        imageView13.setImageResource(imageAdapter.images[imageID]);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Histogram Equalization");
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView13.getDrawable();
        bitmap = bitmapDrawable.getBitmap();

        OpenCVLoader.initDebug();

    }

    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case R.id.info:
                startActivity(new Intent(this,Information13.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void histogramEqualization(View view) {
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap,src);
        Mat src1 = new Mat(src.rows(),src.cols(), CvType.CV_8SC1);
        Mat dst = new Mat(src1.rows(),src1.cols(),src1.type());
        // The four-channel RGBA input becomes one 8-bit gray channel, which equalizeHist requires.
        // cvtColor writes this new result into src1, so the type given when src1 was created does
        // not carry over.
        Imgproc.cvtColor(src,src1,Imgproc.COLOR_RGB2GRAY);
        // Each gray level is mapped through the normalized cumulative histogram. For example, an
        // image using only levels 100 to 150 gets spread toward the full 0 to 255 range.
        Imgproc.equalizeHist(src1,dst);
        Bitmap output = Bitmap.createBitmap(dst.cols(),dst.rows(), Bitmap.Config.ARGB_8888);
        // A single-channel Mat is written into the ARGB bitmap as gray, with full alpha.
        Utils.matToBitmap(dst,output);
        imageView13.setImageBitmap(output);
    }

    public void reset13(View view) {
        imageView13.setImageBitmap(bitmap);
    }

}
