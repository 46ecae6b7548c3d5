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
 * Shows one gallery image and replaces it with its Laplacian response, using either a fixed
 * aperture of 3 or one typed by the user. Reset restores the loaded image.
 */
public class LaplacianFilter2 extends AppCompatActivity {

    ImageView imageView26;
    EditText editText18;

    private Bitmap bitmap;

    //declarer size
    int x18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laplacian_filter2);

        //get position through bundle
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with an "id". Its int indexes
        // imageAdapter.images, so it has to be in range.
        int position = extras.getInt("id");

        //copy the ImageAdapter
        ImageAdapter imageAdapter = new ImageAdapter(this);

        //initialize image view
        imageView26 = (ImageView) findViewById(R.id.imageView26);

        //set the selected image in image view
        imageView26.setImageResource(imageAdapter.images[position]);

        //initialize EditTexts
        editText18 = (EditText) findViewById(R.id.editText18);

        //setting the custom title
        getSupportActionBar().setTitle("Laplacian Filter");

        //Make a bitmap from image view
        BitmapDrawable drawable = (BitmapDrawable) imageView26.getDrawable();
        // The loaded bitmap is never written to, so every filter starts from it and reset can show
        // it again.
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

        startActivity(new Intent(LaplacianFilter2.this, Information26.class));
        return true;

    }

    public void laplacianFilter (View view){
        Mat img = new Mat();
        Utils.bitmapToMat(bitmap, img);

        Mat gray = new Mat(img.size(), CvType.CV_8UC1);

        // The RGBA Mat from bitmapToMat is reduced to one grey channel before filtering.
        Imgproc.cvtColor(img, gray, Imgproc.COLOR_RGB2GRAY);

        Mat edges = new Mat(gray.rows(), gray.cols(),gray.type());
        int kernelsize = 3;

        // The aperture size must be positive, odd and at most 31.
        Imgproc.Laplacian(gray, edges, -2, kernelsize);
        // matToBitmap needs a bitmap of the Mat's size; a one-channel Mat is written out as grey
        // ARGB.
        Bitmap bmp0 = Bitmap.createBitmap(edges.cols(), edges.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(edges, bmp0);

        imageView26.setImageBitmap(bmp0);
    }

    /**
     * Empty or non-numeric text is refused on the field, and so are the sizes Laplacian throws on:
     * even, negative or over 31.
     */
    public void laplacianFilter2(View view){
        //Initializing variables of EditText with
        // values taken from edittext
        try {
            x18 = Integer.parseInt(editText18.getText().toString());
        } catch (NumberFormatException e) {
            editText18.setError("Enter a whole number");
            return;
        }
        if (x18 < 1 || x18 % 2 == 0 || x18 > 31) {
            editText18.setError("Enter an odd size up to 31");
            return;
        }

        Mat img = new Mat();
        Utils.bitmapToMat(bitmap, img);

        Mat gray = new Mat(img.size(), CvType.CV_8UC1);

        Imgproc.cvtColor(img, gray, Imgproc.COLOR_RGB2GRAY);

        Mat edges = new Mat(gray.rows(), gray.cols(),gray.type());

        Imgproc.Laplacian(gray, edges, -2, x18);
        Bitmap bmp0 = Bitmap.createBitmap(edges.cols(), edges.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(edges, bmp0);

        imageView26.setImageBitmap(bmp0);
    }

    /**
     * Shows the bitmap captured in onCreate, undoing any filter result.
     */
    public void reset26 (View view){
        imageView26.setImageBitmap(bitmap);
    }
}
