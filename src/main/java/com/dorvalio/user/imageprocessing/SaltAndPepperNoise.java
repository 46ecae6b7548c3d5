package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Random;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Adds random black and white pixels to the image, then lets the user smooth the noisy result with
 * a median filter.
 */
public class SaltAndPepperNoise extends AppCompatActivity {

    ImageView imageView23;
    EditText editText16;
    private Bitmap bitmap;
    private Bitmap operation;
    int x16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salt_and_pepper_noise);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView23 = (ImageView) findViewById(R.id.imageView23);
        imageView23.setImageResource(imageAdapter.images[imageId]);
        editText16 = (EditText) findViewById(R.id.editText16);

        getSupportActionBar().setTitle("Salt and Pepper Noise");


        bitmap = ((BitmapDrawable) imageView23.getDrawable()).getBitmap();
        operation = bitmap;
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
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        if (id == R.id.info) {
            startActivity(new Intent(SaltAndPepperNoise.this, Information23.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void saltAndPepperNoise(View view) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pix = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);

        Random random = new Random();

        int R, G, B;
        int index;
        int thresHold;

        // pixels darker than a random threshold turn black, brighter ones turn white
        for (int y = 0; y < height; y += 1)
            for (int x = 0; x < width; x += 1) {
                // The pixels are stored row by row. For example, x=3, y=2 in a 10-pixel-wide image
                // is index 23.
                index = y * width + x;
                R = Color.red(pix[index]);
                G = Color.green(pix[index]);
                B = Color.blue(pix[index]);
                // nextInt(255) gives 0..254 and is drawn fresh for each pixel. A pixel changes
                // only when all three channels fall on the same side: (200,180,190) against 150
                // turns white, while (200,100,190) stays as it is. A channel equal to the
                // threshold also leaves the pixel unchanged.
                thresHold = random.nextInt(255);
                if (R < thresHold && G < thresHold && B < thresHold) {
                    // Color.rgb makes the replaced pixel fully opaque.
                    pix[index] = Color.rgb(0, 0, 0);
                } else if (R > thresHold && G > thresHold && B > thresHold) {
                    pix[index] = Color.rgb(255, 255, 255);
                }
            }

        operation = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        operation.setPixels(pix, 0, width, 0, 0, width, height);
        imageView23.setImageBitmap(operation);
    }

    public void medianFilter(View view) {
        // operation is the original until saltAndPepperNoise runs. medianBlur needs an odd positive
        // kernel size; empty or non-numeric text and other sizes are refused on the field.
        try {
            x16 = Integer.parseInt(editText16.getText().toString());
        } catch (NumberFormatException e) {
            editText16.setError("Enter a whole number");
            return;
        }
        if (x16 < 1 || x16 % 2 == 0) {
            editText16.setError("Enter an odd size");
            return;
        }
        Mat mat1 = new Mat();
        Mat mat2 = new Mat();

        // This filters the noisy image (or the original before any noise), not an earlier median
        // result.
        Utils.bitmapToMat(operation, mat1);
        Imgproc.medianBlur(mat1, mat2, x16);

        final Bitmap conv_bmp = Bitmap.createBitmap(mat2.cols(), mat2.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat2, conv_bmp);

        imageView23.setImageBitmap(conv_bmp);



    }

    /**
     * The noisy image stays in operation, so medianFilter still works after a reset.
     */
    public void reset23(View view) {
        imageView23.setImageBitmap(bitmap);
    }
}
