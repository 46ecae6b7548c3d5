/*
 * Shows a chosen picture and, on a button press, applies a morphological closing to it: a 5x5
 * rectangular dilation followed by an erosion of the same size. The result is drawn in the view,
 * and reset41 restores the source bitmap that onCreate stored.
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

public class Closing extends AppCompatActivity {
    ImageView imageView41;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_closing);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        int position = bundle.getInt("id");
        ImageAdapter imageAdapter=new ImageAdapter(this);

        imageView41 = (ImageView)findViewById(R.id.imageView41);
        imageView41.setImageResource(imageAdapter.images[position]);

        getSupportActionBar().setTitle("Closing");
        bitmap = ((BitmapDrawable)imageView41.getDrawable()).getBitmap();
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
            Intent intent = new Intent(this, Information41.class);
            Closing.this.startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void closing(View view){
        Mat image = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat dilateImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat erodeImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        // bitmapToMat reallocates image as four-channel RGBA, and dilate and erode size their
        // outputs to match. The CV_8UC1 shapes above do not hold, so each channel, alpha included,
        // is processed separately.
        Utils.bitmapToMat(bitmap, image);

        int dilateSize = 5;
        // The sizes must stay equal for the pair to form a true closing. Changing one alone makes
        // the result grow or shrink overall.
        int erodeSize = 5;

        //Morphological function
        Mat element = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(erodeSize, erodeSize));

        //Dilate operation
        Mat element1 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(dilateSize, dilateSize));
        // Dilating first makes this a closing; eroding first would make it an opening. For
        // example, a dark gap 4 pixels wide is covered by dilation, which reaches 2 pixels from
        // each side, and it stays filled after erosion. A gap 5 pixels wide keeps its middle pixel
        // dark and grows back to 5.
        Imgproc.dilate(image, dilateImage, element1);

        //Erode operation on the same image
        Imgproc.erode(dilateImage,erodeImage, element);

        Bitmap outputBitmap = Bitmap.createBitmap(erodeImage.cols(), erodeImage.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(erodeImage, outputBitmap);
        imageView41.setImageBitmap(outputBitmap);
    }

    public void reset41(View view){
        imageView41.setImageBitmap(bitmap);
    }
}
