/*
 * Shows the picture picked by the "id" extra and, on a button press, replaces it with a Canny edge
 * map. onCreate keeps the decoded source in a field, so each press starts from the same unmodified
 * image and reset33 can show it again.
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
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import com.dorvalio.user.imageprocessing.*;

public class CannyFilter extends AppCompatActivity {
    ImageView imageView33;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canny_filter);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent must carry an "id" int that is a valid index into
        // imageAdapter.images.
        int position = bundle.getInt("id");
        ImageAdapter imageAdapter=new ImageAdapter(this);

        imageView33 = (ImageView)findViewById(R.id.imageView33);
        imageView33.setImageResource(imageAdapter.images[position]);

        getSupportActionBar().setTitle("Canny Filter");
        bitmap = ((BitmapDrawable)imageView33.getDrawable()).getBitmap();
        // The OpenCV native library is loaded here, before any button handler builds a Mat.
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
        if (id == R.id.info){
            Intent intent = new Intent(this, Information33.class);
            CannyFilter.this.startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void cannyFilter(View view){
        Mat image = new Mat();
        Utils.bitmapToMat(bitmap, image);

        //Get grayscale images
        Mat gray = new Mat(image.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(image, gray, Imgproc.COLOR_RGB2GRAY, 4);

        // Both hysteresis thresholds are 40, so there is no separate band of weak edges. Only
        // pixels that survive non-maximum suppression with a gradient magnitude past 40 become
        // 255, and all others become 0.
        Imgproc.Canny(gray, gray,40,40);

        Bitmap outputBitmap = Bitmap.createBitmap(gray.cols(), gray.rows(), Bitmap.Config.ARGB_8888);
        // The one-channel edge map is written into the ARGB bitmap as gray, so edges show white on
        // black.
        Utils.matToBitmap(gray, outputBitmap);
        imageView33.setImageBitmap(outputBitmap);
    }

    public void reset33(View view){
        imageView33.setImageBitmap(bitmap);
    }
}
