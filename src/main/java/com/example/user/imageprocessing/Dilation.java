/*
 * Shows a chosen picture and, on a button press, replaces it with a 5x5 rectangular dilation of
 * that picture. The source bitmap stored in onCreate is never modified, so repeated presses give
 * the same output and reset39 restores the original.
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
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import com.dorvalio.user.imageprocessing.*;

public class Dilation extends AppCompatActivity {
    ImageView imageView39;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dilation);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        int position = bundle.getInt("id");
        ImageAdapter imageAdapter=new ImageAdapter(this);

        imageView39 = (ImageView)findViewById(R.id.imageView39);
        imageView39.setImageResource(imageAdapter.images[position]);

        getSupportActionBar().setTitle("Dilation");
        bitmap = ((BitmapDrawable)imageView39.getDrawable()).getBitmap();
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
            Intent intent = new Intent(this, Information39.class);
            Dilation.this.startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void dilation(View view){
        Mat image = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat dilateImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        // Despite the CV_8UC1 allocation, bitmapToMat leaves image as four-channel RGBA, and
        // dilateImage takes that shape from dilate.
        Utils.bitmapToMat(bitmap, image);

        int dilateSize = 5;

        //Dilate operation
        Mat element1 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(dilateSize, dilateSize));
        // Each output pixel becomes the maximum over the 5x5 neighbourhood centred on it, for each
        // channel separately. Bright areas therefore grow by 2 pixels on every side; for example,
        // a lone bright pixel becomes a 5x5 bright square.
        Imgproc.dilate(image, dilateImage, element1);

        Bitmap outputBitmap = Bitmap.createBitmap(dilateImage.cols(), dilateImage.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dilateImage, outputBitmap);
        imageView39.setImageBitmap(outputBitmap);
    }

    /**
     * This shows the stored source bitmap again and undoes any dilation shown.
     */
    public void reset39(View view){
        imageView39.setImageBitmap(bitmap);
    }
}
