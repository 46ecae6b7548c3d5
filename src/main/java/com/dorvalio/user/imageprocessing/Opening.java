package com.dorvalio.user.imageprocessing;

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

/**
 * Morphological opening of the selected image: a 5x5 erosion followed by a 5x5 dilation.
 */
public class Opening extends AppCompatActivity {

    ImageView imageView40;

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);

        //get position through bundle
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with an "id". Its int indexes
        // imageAdapter.images, so it has to be in range.
        int position = extras.getInt("id");

        //copy the ImageAdapter
        ImageAdapter imageAdapter = new ImageAdapter(this);

        //initialize image view
        imageView40 = (ImageView) findViewById(R.id.imageView40);

        //set the selected image in image view
        imageView40.setImageResource(imageAdapter.images[position]);

        //setting the custom title
        getSupportActionBar().setTitle("Opening");

        //Make a bitmap from image view
        BitmapDrawable drawable = (BitmapDrawable) imageView40.getDrawable();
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

        startActivity(new Intent(Opening.this, Information40.class));
        return true;

    }

    public void opening(View v){
        Mat srcImg = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat eroImg = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat openImg = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        // srcImg holds 4-channel RGBA after bitmapToMat, so both steps work on each channel on its
        // own.
        Utils.bitmapToMat(bitmap, srcImg);

        // Both kernels are equal 5x5 rectangles, and keeping them the same size keeps the result
        // an opening.
        Mat kernelEro = Imgproc.getStructuringElement(Imgproc.CV_SHAPE_RECT, new Size(5,5));

        Mat kernelDilation = Imgproc.getStructuringElement(Imgproc.CV_SHAPE_RECT, new Size(5,5));

        // Order matters. Eroding first removes bright details smaller than 5x5, and dilating then
        // restores the larger shapes. The reverse order would be a closing.
        Imgproc.erode(srcImg, eroImg, kernelEro);
        Imgproc.dilate(eroImg, openImg, kernelDilation);
        // matToBitmap needs a bitmap of the Mat's size.
        Bitmap bmpresult = Bitmap.createBitmap(openImg.cols(), openImg.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(openImg, bmpresult);

        imageView40.setImageBitmap(bmpresult);
    }

    /**
     * Shows the bitmap captured in onCreate, undoing the opening.
     */
    public void reset40 (View view){
        imageView40.setImageBitmap(bitmap);
    }
}
