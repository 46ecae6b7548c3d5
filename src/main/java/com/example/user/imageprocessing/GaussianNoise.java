/*
 * Shows the gallery image whose index arrives in the "id" extra, adds random noise to it and can
 * then blur the result. The untouched picture stays in bitmap, while resultBitmap holds whatever
 * averageFilter should blur: the original until gaussianNoise runs, then the latest noisy image.
 * gaussianNoise always starts from bitmap, so pressing it again replaces the noise instead of
 * stacking it. To blur the noisy image, gaussianNoise must run before averageFilter. reset24 only
 * changes what the view shows.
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
import android.widget.EditText;
import android.widget.ImageView;

import net.alhazmy13.imagefilter.ImageFilter;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import com.dorvalio.user.imageprocessing.*;

public class GaussianNoise extends AppCompatActivity {

    ImageView imageView24;
    EditText editText17;
    int x17;
    private Bitmap bitmap;
    private Bitmap operation;
    private Bitmap resultBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaussian_noise);

        int imageID = getIntent().getExtras().getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);

        imageView24 = findViewById(R.id.imageView24);
        imageView24.setImageResource(imageAdapter.images[imageID]);
        editText17 = findViewById(R.id.editText17);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Gaussian Noise");
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView24.getDrawable();
        bitmap = bitmapDrawable.getBitmap();
        // Sharing the original here lets averageFilter blur the plain picture before any noise has
        // been added.
        resultBitmap = bitmap;

        // Loads the OpenCV native library that the Mat calls in gaussianNoise need.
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
                startActivity(new Intent(this,Information24.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void gaussianNoise(View view) {

        Mat source = new Mat();
        // bitmapToMat fills an 8-bit, four-channel RGBA Mat.
        Utils.bitmapToMat(bitmap, source);
        // The noise Mat matches the source in size and type, so Core.add can combine them element
        // by element.
        Mat gaussian_noise = new Mat(source.size(),source.type());

        MatOfDouble mean = new MatOfDouble();
        MatOfDouble stdDev = new MatOfDouble();
        // meanStdDev reports one value per channel, and only the first channel's standard
        // deviation is read below. That one value sets the noise spread for every channel.
        Core.meanStdDev(source, mean, stdDev);
        // randn draws around 0 into an 8-bit Mat, so negative draws clip to 0: the addition below
        // leaves each pixel as it is or brightens it by the draw. The alpha channel stays 255.
        Core.randn(gaussian_noise, 0, stdDev.get(0, 0)[0]);
        // 8-bit addition saturates, so a pixel of 250 with a draw of 20 becomes 255, not 14.
        Core.add(source, gaussian_noise, source);

        // A fresh bitmap is made on each press, and resultBitmap then points at it for later
        // blurs.
        resultBitmap = Bitmap.createBitmap(source.cols(), source.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(source, resultBitmap);
        imageView24.setImageBitmap(resultBitmap);

    }

    public void averageFilter(View view) {
        // An empty or non-numeric field, or a size below 1, puts an error on the field.
        try {
            x17 = Integer.parseInt(editText17.getText().toString());
        } catch (NumberFormatException e) {
            editText17.setError("Enter a whole number");
            return;
        }
        if (x17 < 1) {
            editText17.setError("Enter a size of 1 or more");
            return;
        }
        // resultBitmap is the original picture until gaussianNoise has run, then the noisy one.
        operation = ImageFilter.applyFilter(resultBitmap, ImageFilter.Filter.AVERAGE_BLUR, x17);
        // The blurred bitmap is only shown and is not fed back into resultBitmap, so repeated
        // blurs do not compound.
        imageView24.setImageBitmap(operation);
    }

    public void reset24(View view) {
        imageView24.setImageBitmap(bitmap);
    }

}
