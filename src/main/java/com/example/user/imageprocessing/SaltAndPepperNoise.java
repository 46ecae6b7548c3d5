/*
 * Loads a picture, can scatter black and white dots over it, and can smooth the current picture
 * with a median filter whose size the user types. The noise is computed in Java on a copied pixel
 * array, and the result goes into operation, which starts out as the original bitmap. medianFilter
 * reads operation, so it cleans the noisy picture only after saltAndPepperNoise has run. Each
 * noise run starts again from the original bitmap, so runs do not pile up. reset23 shows the
 * original but leaves operation as it was.
 */
package com.example.user.imageprocessing;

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
import com.dorvalio.user.imageprocessing.*;

public class SaltAndPepperNoise extends AppCompatActivity {
    ImageView imageView23;
    EditText editText16;
    private Bitmap bitmap, operation;
    int kernelSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salt_and_pepper_noise);
        Bundle extras = getIntent().getExtras();
        int id = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView23 = (ImageView) findViewById(R.id.imageView23);
        imageView23.setImageResource(imageAdapter.images[id]);
        editText16 = (EditText)findViewById(R.id.editText16);

        getSupportActionBar().setTitle("Salt and Pepper Noise");

        BitmapDrawable drawable = (BitmapDrawable) imageView23.getDrawable();
        bitmap = drawable.getBitmap();
        // Until noise is added, operation is the same object as bitmap.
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
        // Handle item selection

        switch (item.getItemId()) {
            case R.id.info:
                Intent i = new Intent(SaltAndPepperNoise.this, Information23.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void saltAndPepperNoise(View view){
        int pixel,redValue, greenValue, blueValue;
        int threshold;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] pixels = new int[w * h];

        // getPixels copies the image row by row with stride w, so pixel (x, y) sits at index y*w +
        // x. That is the index a walks through, one step per pixel across both loops.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        Random random = new Random();

        for(int y=0,a=0;y<h;y++){
            for(int x=0;x<w;a++,x++){
                pixel = pixels[a];
                redValue = Color.red(pixel);
                greenValue = Color.green(pixel);
                blueValue = Color.blue(pixel);

                // nextInt(255) gives 0 to 254 inclusive, drawn fresh for each pixel.
                threshold = random.nextInt(255);

                // A pixel whose three channels are all below the random value turns black, one
                // whose channels are all above it turns white, and any other pixel keeps its
                // colour. For (200, 210, 220), a threshold of 150 gives white, 205 keeps the
                // colour, and 230 gives black, so darker pixels turn black more often.
                if((redValue < threshold) && (greenValue < threshold) && (blueValue < threshold)){
                    pixels[a]  = Color.rgb(0,0,0);
                }

                else{
                    if((redValue > threshold) && (greenValue > threshold) && (blueValue > threshold)){
                        pixels[a] = Color.rgb(255,255,255);
                    }
                }
            }
        }
        // Writing into a new bitmap leaves the original untouched for the next run and for
        // reset23.
        operation = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        operation.setPixels(pixels, 0, w, 0, 0, w, h);
        imageView23.setImageBitmap(operation);
    }
    /**
     * Reads operation: the original picture until saltAndPepperNoise has run. Empty or
     * non-numeric text, or a size that is not odd and positive, puts an error on the field.
     */
    public void medianFilter(View view){
        try {
            kernelSize = Integer.parseInt(editText16.getText().toString());
        } catch (NumberFormatException e) {
            editText16.setError("Enter a whole number");
            return;
        }
        if (kernelSize < 1 || kernelSize % 2 == 0) {
            editText16.setError("Enter an odd size");
            return;
        }
        Mat matInput=new Mat();
        Mat mat = new Mat();

        // Reads the noisy picture if noise was added, and the original otherwise.
        Utils.bitmapToMat(operation,matInput);

        // medianBlur replaces each channel of each pixel with the median of its kernelSize by
        // kernelSize neighbourhood. With size 3, a lone 255 among eight values of 100 becomes 100,
        // which removes isolated dots.
        Imgproc.medianBlur(matInput,mat,kernelSize );

        Bitmap  bitmap1=Bitmap.createBitmap(mat.cols(),mat.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat,bitmap1);
        imageView23.setImageBitmap(bitmap1);
    }
    public void reset23(View view){
        // operation is left as it is, so a median filter run after reset still uses the last noisy
        // picture.
        imageView23.setImageBitmap(bitmap);
    }
}
