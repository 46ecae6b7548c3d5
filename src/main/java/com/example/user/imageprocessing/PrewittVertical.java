/*
 * Shows the picture picked by the intent's "id" extra and, on request, replaces it with a Prewitt
 * vertical-edge response computed with OpenCV. prewittVertical always filters the bitmap kept from
 * onCreate, so repeated taps give the same picture, and reset30 shows that bitmap again. The
 * options menu's info item opens Information30.
 */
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
import org.opencv.imgproc.Imgproc;
import com.dorvalio.user.imageprocessing.*;

public class PrewittVertical extends AppCompatActivity {

    ImageView imageView30;
    private Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prewitt_vertical);

        Intent in = getIntent();
        Bundle b = in.getExtras();
        // The intent must carry extras with an int "id" that indexes ImageAdapter.images;
        // getExtras returns null when there are none.
        int position = b.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);

        imageView30 = findViewById(R.id.imageView30);
        imageView30.setImageResource(imageAdapter.images[position]);

        getSupportActionBar().setTitle("Prewitt Vertical");

        BitmapDrawable drawable = (BitmapDrawable) imageView30.getDrawable();
        // The same Bitmap the view shows; it is never modified, only read by the filter and shown
        // again by reset30.
        bitmap = drawable.getBitmap();

        OpenCVLoader.initDebug();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        if(id==R.id.info){
            startActivity(new Intent(PrewittVertical.this, Information30.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void prewittVertical(View view) {

        // Bitmap to Mat and grayscaling

        Mat original = new Mat();
        Utils.bitmapToMat(bitmap,original);
        Mat gray = new Mat(original.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(original, gray, Imgproc.COLOR_RGB2GRAY, 4);

        Mat edges = new Mat(gray.rows(),gray.cols(),gray.type());

        // Signed 8-bit storage allows the -1 weights. The result at a pixel is its right column
        // minus its left column: 10s on the left and 100s on the right give 300 - 30 = 270,
        // clipped to 255, while the reverse gives -270, clipped to 0.
        Mat prewittVerticalKernel = new Mat(3,3, CvType.CV_8SC1){
            {
                put(0,0,-1);
                put(0,1,0);
                put(0,2,1);

                put(1,0,-1);
                put(1,1,0);
                put(1,2,1);

                put(2,0,-1);
                put(2,1,0);
                put(2,2,1);
            }
        };

        // filter2D correlates without flipping the kernel, and a negative depth keeps gray's 8-bit
        // depth, so results saturate into 0..255; border pixels use OpenCV's default reflected
        // border.
        Imgproc.filter2D(gray,edges,-2,prewittVerticalKernel);
        Bitmap outputBitmap = Bitmap.createBitmap(edges.cols(), edges.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(edges, outputBitmap);
        imageView30.setImageBitmap(outputBitmap);

    }

    public void reset30(View view) {
        imageView30.setImageBitmap(bitmap);
    }
}
