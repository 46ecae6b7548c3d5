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
import android.widget.EditText;
import android.widget.ImageView;

import net.alhazmy13.imagefilter.ImageFilter;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;

/**
 * Adds Gaussian noise to the image, then blurs it with an average filter of a size the user
 * chooses.
 */
public class GaussianNoise extends AppCompatActivity {
    private Bitmap bitmap;
    private Bitmap operation;
    private Bitmap resultBitmap;
    ImageView imageView24;
    EditText editText17;
    int x17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaussian_noise);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        int id = extras.getInt("id");

        ImageAdapter ia = new ImageAdapter(this);
        imageView24 = (ImageView)findViewById(R.id.imageView24);
        imageView24.setImageResource(ia.images[id]);
        editText17 = (EditText)findViewById(R.id.editText17);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Gaussian Noise");
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView24.getDrawable();
        bitmap = bitmapDrawable.getBitmap();
        resultBitmap = bitmap;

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
            Intent intent = new Intent(this, Information24.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Always starts from bitmap, so pressing again replaces the noise rather than adding more.
     */
    public void gaussianNoise(View view) {
        Mat channels = new Mat();
        Utils.bitmapToMat(bitmap, channels);
        Mat noise = new Mat(channels.size(), channels.type());

        MatOfDouble meanList = new MatOfDouble();
        MatOfDouble dvList = new MatOfDouble();
        // meanStdDev gives one value per channel of the RGBA Mat. Only the first channel's
        // deviation drives the noise for all channels.
        Core.meanStdDev(channels,meanList,dvList);

        // The noise is drawn around 0. noise has the image's 8-bit type, so negative draws are
        // saturated to 0 and add saturates the sum at 255: each pixel stays or is brightened.
        Core.randn(noise,0,dvList.get(0,0)[0]);
        Core.add(channels,noise,channels);
        resultBitmap = Bitmap.createBitmap(channels.cols(),channels.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(channels,resultBitmap);
        imageView24.setImageBitmap(resultBitmap);
    }

    public void averageFilter(View view) {
        // Empty or non-numeric text, and a size below 1, is refused on the field.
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

        // resultBitmap is the original until gaussianNoise runs, then the latest noisy image.
        operation = ImageFilter.applyFilter(resultBitmap, ImageFilter.Filter.AVERAGE_BLUR,x17);
        imageView24.setImageBitmap(operation);
    }

    public void reset24(View view) {
        imageView24.setImageBitmap(bitmap);
    }
}
