/*
 * Shows one image chosen by position and, on a button press, turns it into a three-level picture
 * of black, gray and white. onCreate loads the image into imageView35 and keeps its bitmap;
 * multipleGlobalThresholding reads that bitmap pixel by pixel and writes into a new bitmap, so the
 * original is never changed and reset35 can show it again. The info menu item opens Information35.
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
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;

public class MultipleGlobalThresholding extends AppCompatActivity {

    /**
     * field
     **/
    private Bitmap bitmap;
    private Bitmap operation;
    ImageView imageView35;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_global_thresholding);

        // The launching intent must carry extras; getInt gives 0 when the "id" key is absent,
        // which selects the first entry of imageAdapter.images.
        Bundle bd = getIntent().getExtras();

        /** get int as an id **/
        int pos = bd.getInt("id");

        /** create an instance of ImageAdapter **/
        ImageAdapter imageAdapter = new ImageAdapter(this);

        /** Find view by id should be the variable of Image View **/
        imageView35 = (ImageView) findViewById(R.id.imageView35);

        /** Set image resource **/
        imageView35.setImageResource(imageAdapter.images[pos]);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Multiple Global Thresholding");
        // Read back from the drawable that setImageResource just installed, so this cast assumes
        // the resource decodes to a BitmapDrawable.
        bitmap = ((BitmapDrawable) imageView35.getDrawable()).getBitmap();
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

        //noinspection SimplifiableIfStatement
        if (id == R.id.info) {
            Intent intent = new Intent(this, Information35.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * filtering method
     **/
    public void multipleGlobalThresholding(View v) {
        // A fresh output bitmap of the same size and config is made on every press and replaces
        // the previous result.
        operation = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int redComponent = Color.red(pixel);
                int greenComponent = Color.green(pixel);
                int blueComponent = Color.blue(pixel);


                // The three red tests cover every value from 0 to 255, so each pixel's level is
                // decided by its red component: red 60 gives black, red 120 gives gray, red 200
                // gives white.
                if (redComponent < 90) {
                    // Color.BLACK, Color.GRAY and Color.WHITE are all opaque, so the source
                    // pixel's alpha is not carried over.
                    operation.setPixel(x, y, Color.BLACK);
                } else if (redComponent >= 90 && redComponent <= 150) {
                    operation.setPixel(x, y, Color.GRAY);
                } else if (redComponent > 150) {
                    operation.setPixel(x, y, Color.WHITE);
                }
                else if (greenComponent < 90) {
                    operation.setPixel(x, y, Color.BLACK);
                } else if (greenComponent >= 90 && greenComponent <= 150) {
                    operation.setPixel(x, y, Color.GRAY);
                } else if (greenComponent > 150) {
                    operation.setPixel(x, y, Color.WHITE);
                }
                else if (blueComponent < 90) {
                    operation.setPixel(x, y, Color.BLACK);
                } else if (blueComponent >= 90 && blueComponent <= 150) {
                    operation.setPixel(x, y, Color.GRAY);
                } else if (blueComponent > 150) {
                    operation.setPixel(x, y, Color.WHITE);
                }
            }
        }
        // The view is updated once, after both loops have filled the whole output bitmap.
        imageView35.setImageBitmap(operation);
    }


    /**
     * Shows the bitmap kept in onCreate, which the thresholding only reads and never writes to.
     */
    public void reset35(View v) {
        imageView35.setImageBitmap(bitmap);
    }

}
