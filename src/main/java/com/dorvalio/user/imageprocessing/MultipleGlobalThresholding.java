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
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;

/**
 * Maps the selected image to three levels (black, grey and white) by fixed thresholds. Reset shows
 * the original.
 */
public class MultipleGlobalThresholding extends AppCompatActivity {

    ImageView imageView35;

    private Bitmap bitmap, operation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_global_thresholding);

        //get position through bundle
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with an "id". Its int indexes
        // imageAdapter.images, so it has to be in range.
        int position = extras.getInt("id");

        //copy the ImageAdapter
        ImageAdapter imageAdapter = new ImageAdapter(this);

        //initialize image view
        imageView35 = (ImageView) findViewById(R.id.imageView35);

        //set the selected image in image view
        imageView35.setImageResource(imageAdapter.images[position]);

        //setting the custom title
        getSupportActionBar().setTitle("Multiple Global Thresholding");

        //Make a bitmap from image view
        BitmapDrawable drawable = (BitmapDrawable) imageView35.getDrawable();
        bitmap = drawable.getBitmap();

        //debug
        OpenCVLoader.initDebug();

    }

    //creating menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu;this adds items to the action bar
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    //when any menu item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle action bar item click here. The action bar will
        //automatically handle clicks on the Home/Up button, so long
        //as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id != R.id.info)
            return super.onOptionsItemSelected(item);

        startActivity(new Intent(MultipleGlobalThresholding.this, Information35.class));
        return true;

    }

    public void multipleGlobalThresholding(View view){
        // operation is a new bitmap of the same size and config. setPixel needs a mutable bitmap,
        // and the source is never written.
        operation = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // i runs over rows and j over columns, while getPixel and setPixel take (x, y), hence (j,
        // i).
        for(int i=0;i<h;i++){
            for(int j=0;j<w;j++){
                // Below 90 maps to black, 90 to 150 inclusive maps to grey 0xFF888888, and above
                // 150 maps to white, all fully opaque. For example, red 120 gives grey and red 200
                // gives white.
                int pixel = bitmap.getPixel(j, i);
                int rdata = Color.red(pixel);
                int gdata = Color.green(pixel);
                int bdata = Color.blue(pixel);

                //perform multiple global thresholding
                //black
                if(rdata < 90) { operation.setPixel(j, i, Color.BLACK);}
                //grey
                else if (rdata >= 90 && rdata <= 150) {operation.setPixel(j, i, Color.GRAY);}
                //white
                else if (rdata > 150) {operation.setPixel(j, i, Color.WHITE);}

                //black
                else if(gdata < 90) { operation.setPixel(j, i, Color.BLACK);}
                //grey
                else if (gdata >= 90 && gdata <= 150) {operation.setPixel(j, i, Color.GRAY);}
                //white
                else if (gdata > 150) {operation.setPixel(j, i, Color.WHITE);}

                //black
                else if(bdata < 90) { operation.setPixel(j, i, Color.BLACK);}
                //grey
                else if (bdata >= 90 && bdata <= 150) {operation.setPixel(j, i, Color.GRAY);}
                //white
                else if (bdata > 150) {operation.setPixel(j, i, Color.WHITE);}

            }
        }

        // Each press rebuilds operation from the original, so the result never depends on earlier
        // presses.
        imageView35.setImageBitmap(operation);
    }

    public void reset35 (View view){
        imageView35.setImageBitmap(bitmap);
    }
}
