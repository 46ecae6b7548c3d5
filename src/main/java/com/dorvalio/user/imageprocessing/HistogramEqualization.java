/*
 * Shows one picture chosen by the "id" extra and, on request, replaces it with a gray,
 * histogram-equalized version computed with OpenCV, while reset13 restores the original.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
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
    /**
     * Original picture from onCreate; histogramEqualization always starts from it, so repeated
     * presses give the same result.
     */
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_histogram_equalization);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        int id = extras.getInt("id");

        ImageAdapter ia = new ImageAdapter(this);
        imageView13 = (ImageView)findViewById(R.id.imageView13);
        imageView13.setImageResource(ia.images[id]);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Histogram Equalization");
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView13.getDrawable();
        bitmap = bitmapDrawable.getBitmap();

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
        if (id == R.id.info) {
            Intent intent = new Intent(this, Information13.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void histogramEqualization(View view) {
        Mat nature = new Mat();
        Utils.bitmapToMat(bitmap, nature);
        // The preset type does not last: cvtColor reallocates its output as one 8-bit unsigned
        // channel, the type equalizeHist requires.
        Mat natureGray = new Mat(nature.rows(),nature.cols(),CvType.CV_8SC1);
        Mat natureHe = new Mat(natureGray.rows(),natureGray.cols(),natureGray.type());
        Imgproc.cvtColor(nature,natureGray,Imgproc.COLOR_RGB2GRAY);
        // equalizeHist remaps gray levels through the normalized cumulative histogram, so levels
        // packed into a narrow band, say 100..150, spread over nearly 0..255.
        Imgproc.equalizeHist(natureGray,natureHe);
        Bitmap bitmap3 = Bitmap.createBitmap(natureHe.cols(), natureHe.rows(), Bitmap.Config.ARGB_8888);
        // matToBitmap expands the single gray channel into ARGB; the bitmap must match the Mat's
        // size.
        Utils.matToBitmap(natureHe, bitmap3);
        imageView13.setImageBitmap(bitmap3);
    }

    public void reset13(View view) {
        imageView13.setImageBitmap(bitmap);
    }
}
