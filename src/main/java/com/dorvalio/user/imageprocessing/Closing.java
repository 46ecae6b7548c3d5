/*
 * Shows a chosen sample image and, on a button press, replaces it with a morphological closing of
 * the original bitmap. The closing is a 5×5 rectangular dilation followed by a 5×5 erosion. Each
 * run starts again from the bitmap captured in onCreate. reset41 restores that bitmap, and the
 * info menu item opens Information41.
 */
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

public class Closing extends AppCompatActivity {

    ImageView imageView41;

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_closing);

        Bundle extras = getIntent().getExtras();
        int position = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView41 = (ImageView) findViewById(R.id.imageView41);

        imageView41.setImageResource(imageAdapter.images[position]);

        getSupportActionBar().setTitle("Closing");
        BitmapDrawable drawable = (BitmapDrawable) imageView41.getDrawable();
        bitmap = drawable.getBitmap();
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.info) {
            Intent intent = new Intent(this, Information41.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void closing(View view){
        // These sizes and types are only a first allocation; bitmapToMat refills source from the
        // bitmap's four-channel data, and dilate and erode give their outputs the source's layout.
        Mat source = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat destination = new Mat(bitmap.getHeight(), bitmap.getWidth() ,CvType.CV_8UC1);
        Mat closed = new Mat(bitmap.getHeight(), bitmap.getWidth(),CvType.CV_8UC1);

        Utils.bitmapToMat(bitmap, source);

        Mat structuringElement1a = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(5,5));

        Mat structuringElement1b = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(5,5));

        // Dilation takes the maximum over each 5×5 neighbourhood in every channel, so dark gaps
        // narrow enough to have bright pixels within two steps fill in.
        Imgproc.dilate(source,destination,structuringElement1b);

        // Erosion then takes the 5×5 minimum and shrinks the grown bright areas back. For example,
        // a dark line three pixels wide between bright areas was fully filled by the dilation, and
        // erosion cannot reopen it because its whole neighbourhood is now bright. Reversing the
        // order would give an opening instead.
        Imgproc.erode(destination,closed,structuringElement1a);

        Bitmap b = Bitmap.createBitmap(closed.cols(), closed.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(closed, b);

        imageView41.setImageBitmap(b);
    }

    /**
     * Shows the original bitmap again.
     */
    public void reset41(View view){

        imageView41.setImageBitmap(bitmap);
    }

}
