package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Median smoothing of the selected image with fixed apertures of 3, 9 and 25, or one typed into
 * editText9.
 */
public class MedianFilter extends AppCompatActivity {

    ImageView imageView16;
    EditText editText9;

    private Bitmap bitmap;

    //declarer size
    int x9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_median_filter);

        //get position through bundle
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with an "id". Its int indexes
        // imageAdapter.images, so it has to be in range.
        int position = extras.getInt("id");

        //copy the ImageAdapter
        ImageAdapter imageAdapter = new ImageAdapter(this);

        //initialize image view
        imageView16 = (ImageView) findViewById(R.id.imageView16);

        //set the selected image in image view
        imageView16.setImageResource(imageAdapter.images[position]);

        //initialize EditTexts
        editText9 = (EditText) findViewById(R.id.editText9);

        //setting the custom title
        getSupportActionBar().setTitle("Median Filter");

        //Make a bitmap from image view
        BitmapDrawable drawable = (BitmapDrawable) imageView16.getDrawable();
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

        startActivity(new Intent(MedianFilter.this, Information16.class));
        return true;

    }

    public void median3x3 (View view){
        Mat img = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat result = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        // img holds 4-channel 8-bit RGBA after bitmapToMat, and medianBlur filters each channel
        // separately.
        Utils.bitmapToMat(bitmap, img);

        // Each output pixel is the median of its 3x3 window. For example,
        // 10,10,10,10,255,10,10,10,10 gives 10, so isolated specks vanish.
        Imgproc.medianBlur(img, result, 3);

        Bitmap bmpresult = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, bmpresult);

        imageView16.setImageBitmap(bmpresult);
    }

    public void median9x9 (View view){
        Mat img = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat result = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap, img);

        // Apertures above 5 are accepted only for 8-bit images, which this Mat is. A 9x9 window
        // takes the median of 81 values.
        Imgproc.medianBlur(img, result, 9);

        Bitmap bmpresult = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, bmpresult);

        imageView16.setImageBitmap(bmpresult);
    }

    public void median25x25 (View view){
        Mat img = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat result = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap, img);

        // A 25x25 window takes the median of 625 values per pixel, so this is the slowest fixed
        // size.
        Imgproc.medianBlur(img, result, 25);

        Bitmap bmpresult = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, bmpresult);

        imageView16.setImageBitmap(bmpresult);
    }

    /**
     * Empty or non-numeric text is refused on the field. The aperture must be odd and positive:
     * 7 works, while 4 would make OpenCV throw, so it is refused too.
     */
    public void median (View view){
        //Initializing variables of EditText with
        // values taken from edittext
        try {
            x9 = Integer.parseInt(editText9.getText().toString());
        } catch (NumberFormatException e) {
            editText9.setError("Enter a whole number");
            return;
        }
        if (x9 < 1 || x9 % 2 == 0) {
            editText9.setError("Enter an odd size");
            return;
        }

        Mat img = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat result = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap, img);

        Imgproc.medianBlur(img, result, x9);

        Bitmap bmpresult = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, bmpresult);

        imageView16.setImageBitmap(bmpresult);
    }

    /**
     * Shows the bitmap captured in onCreate, undoing any filter result.
     */
    public void reset16 (View view){
        imageView16.setImageBitmap(bitmap);
    }
}
