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

/**
 * Shows the chosen gallery image and replaces it with a morphological opening using a 5x5
 * rectangle.
 */
public class Opening extends AppCompatActivity {

    /** field **/
    private Bitmap bitmap;
    ImageView imageView40;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);

        // The starting Intent must carry extras with an "id" that indexes imageAdapter.images;
        // getExtras returns null when it has none.
        Bundle bd = getIntent().getExtras();

        /** get int as an id **/
        int pos = bd.getInt("id");

        /** create an instance of ImageAdapter **/
        ImageAdapter imageAdapter = new ImageAdapter(this);

        /** Find view by id should be the variable of Image View **/
        imageView40 = (ImageView) findViewById(R.id.imageView40);

        /** Set image resource **/
        imageView40.setImageResource(imageAdapter.images[pos]);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Opening");
        // This is read after setImageResource, so it holds the unfiltered image that opening reads
        // and reset40 restores.
        bitmap = ((BitmapDrawable) imageView40.getDrawable()).getBitmap();
        OpenCVLoader.initDebug();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu,menu);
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
            Intent intent = new Intent(this , Information40.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** image processing method **/
    public void opening(View v){
        // bitmapToMat reallocates sourceImage as a 4-channel RGBA Mat, so both steps run on each
        // channel. The CV_8UC1 type given here does not last.
        Mat sourceImage = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat erosionResult = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat openingResult = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap,sourceImage);//load the current image to sourceImage
        // Both elements are the same 5x5 rectangle. Matching sizes let the dilation grow back
        // shapes that survived the erosion to about their first size.
        Mat erodeelement = Imgproc.getStructuringElement(Imgproc.MORPH_RECT,new Size(5,5));
        Mat dilateelement = Imgproc.getStructuringElement(Imgproc.MORPH_RECT,new Size(5,5));
        // Erosion must come first. Erode-then-dilate removes bright specks smaller than 5x5 while
        // keeping larger shapes, and swapping the two calls would give a closing instead.
        Imgproc.erode(sourceImage, erosionResult, erodeelement);
        Imgproc.dilate(erosionResult, openingResult, dilateelement );

        // The bitmap is sized from the result Mat because matToBitmap needs matching width and
        // height.
        Bitmap bitmap2 = Bitmap.createBitmap(openingResult.cols(), openingResult.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(openingResult, bitmap2);
        imageView40.setImageBitmap(bitmap2);

    }

    public void reset40(View v) {
        imageView40.setImageBitmap(bitmap);
    }

}
