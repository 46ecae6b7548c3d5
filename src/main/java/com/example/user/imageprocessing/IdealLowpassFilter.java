/*
 * Shows the grayscale spectrum of a chosen drawable and applies an ideal lowpass filter to it with
 * OpenCV. onCreate loads the picture selected by the intent's id into the view and keeps its
 * bitmap. Each button handler starts again from that bitmap, converts it to one float gray
 * channel, takes the 2-D DFT and moves the zero frequency to the centre. DFT shows the log
 * magnitude, and idealLowpassFilterMask shows that magnitude cut to a radius-30 disc. IDFT and
 * idealLowpassFilter zero the spectrum outside a disc, undo the shift and show the inverse, and
 * reset17 puts the kept bitmap back.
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
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;

public class IdealLowpassFilter extends AppCompatActivity {
    /**
     * Radius last parsed from editText10 by idealLowpassFilter; only that method reads it.
     */
    int x10;
    /**
     * Bitmap of the starting drawable, taken once in onCreate. Every handler reads from it rather
     * than from what the view currently shows, so results never build on one another.
     */
    private Bitmap bitmap;
    ImageView imageView17;
    EditText editText10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_lowpass_filter);

        Bundle extras = getIntent().getExtras();
        // The launching intent must carry an int extra named id that indexes ImageAdapter.images;
        // it picks which drawable is processed.
        int id = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView17 = (ImageView) findViewById(R.id.imageView17);
        imageView17.setImageResource(imageAdapter.images[id]);
        editText10 = (EditText) findViewById(R.id.editText10);

        getSupportActionBar().setTitle("Ideal Lowpass Filter");
        // The cast needs the drawable set above to be a BitmapDrawable, so this must come after
        // setImageResource; capturing it here fixes the source image for all handlers.
        bitmap = ((BitmapDrawable)  imageView17.getDrawable()).getBitmap();
        // Loads OpenCV's native code, which must happen before any handler creates a Mat.
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens Information17, the help text for this screen; other items go to the
        // default handling.
        switch(item.getItemId()){

            case R.id.info:
                startActivity(new Intent(this, Information17.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Displays the centred log-magnitude spectrum of the source image, scaled to 0..255.
     */
    public void DFT(View view){
        Mat I = new Mat();
        Utils.bitmapToMat(bitmap, I);

        Mat gray = new Mat();

        Imgproc.cvtColor(I, gray, Imgproc.COLOR_RGB2GRAY);
        Mat gray2 = new Mat();
        // dft needs floating-point input, so the 8-bit gray values become 32-bit floats.
        gray.convertTo(gray2, CvType.CV_32FC1);

        // The gray image fills the real channel and zeros fill the imaginary one, so dft on this
        // two-channel input returns the full complex spectrum that magnitude reads back.
        List<Mat> array = new ArrayList<>();
        array.add(gray2);
        array.add(Mat.zeros(gray2.size(), CvType.CV_32F));
        Mat DFT = new Mat();
        Core.merge(array, DFT);
        Core.dft(DFT, DFT);

        List<Mat> array2 = new ArrayList<>();
        Core.split(DFT, array2);
        Mat DFT_magnitude = new Mat();
        Core.magnitude(array2.get(0), array2.get(1), DFT_magnitude);
        Mat ones = Mat.ones(DFT_magnitude.size(), CvType.CV_32F);
        // Adding 1 before the log keeps zero magnitudes at log 1 = 0 and compresses the large
        // centre value; for example magnitudes 0, 9 and 99 become 0, about 2.3 and about 4.6.
        Core.add(ones, DFT_magnitude, DFT_magnitude);
        Core.log(DFT_magnitude, DFT_magnitude);

        // swap quadrants so the zero frequency lies in the centre
        int cX = DFT_magnitude.cols()/2;
        int cY = DFT_magnitude.rows()/2;
        // Rect views share memory with DFT_magnitude, so copying between them swaps the diagonal
        // quadrants in place, with tmp holding one quadrant during each swap. With an odd width or
        // height, cX and cY round down and the last column or row stays where it is.
        Mat q1 = new Mat(DFT_magnitude, new Rect(0,0,cX,cY));
        Mat q2 = new Mat(DFT_magnitude, new Rect(cX,0,cX,cY));
        Mat q3 = new Mat(DFT_magnitude, new Rect(0,cY,cX,cY));
        Mat q4 = new Mat(DFT_magnitude, new Rect(cX,cY,cX,cY));
        Mat tmp = new Mat();
        q1.copyTo(tmp);
        q4.copyTo(q1);
        tmp.copyTo(q4);
        q2.copyTo(tmp);
        q3.copyTo(q2);
        tmp.copyTo(q3);

        // Min-max scaling maps the smallest log value to 0 and the largest to 255 and converts to
        // 8-bit in one call; with a range of 0..12, a value of 6 becomes about 128.
        Core.normalize(DFT_magnitude, DFT_magnitude, 0, 255, Core.NORM_MINMAX, CvType.CV_8UC1);
        // The bitmap is sized from the matrix because matToBitmap needs matching dimensions.
        Bitmap magnitude = Bitmap.createBitmap(DFT_magnitude.cols(), DFT_magnitude.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(DFT_magnitude, magnitude);
        imageView17.setImageBitmap(magnitude);
    }

    /**
     * Shows which part of the centred log spectrum an ideal lowpass of radius 30 keeps, by zeroing
     * every value outside the disc.
     */
    public void idealLowpassFilterMask(View view){
        Mat I = new Mat();
        Utils.bitmapToMat(bitmap, I);

        Mat gray = new Mat();
        Imgproc.cvtColor(I, gray, Imgproc.COLOR_RGB2GRAY);

        Mat gray2 = new Mat();
        gray.convertTo(gray2, CvType.CV_32FC1);

        List<Mat> array = new ArrayList<>();
        array.add(gray2);
        array.add(Mat.zeros(gray2.size(),CvType.CV_32F));
        Mat DFT = new Mat();
        Core.merge(array, DFT);
        Core.dft(DFT, DFT);

        List<Mat> array2 = new ArrayList<>();
        Core.split(DFT, array2);
        Mat DFT_magnitude = new Mat();
        Core.magnitude(array2.get(0), array2.get(1), DFT_magnitude);
        Mat ones = Mat.ones(DFT_magnitude.size(), CvType.CV_32F);
        Core.add(ones, DFT_magnitude, DFT_magnitude);
        Core.log(DFT_magnitude, DFT_magnitude);

        int cX = DFT_magnitude.cols()/2;
        int cY = DFT_magnitude.rows()/2;
        Mat q1 = new Mat(DFT_magnitude, new Rect(0,0,cX,cY));
        Mat q2 = new Mat(DFT_magnitude, new Rect(cX,0,cX,cY));
        Mat q3 = new Mat(DFT_magnitude, new Rect(0,cY,cX,cY));
        Mat q4 = new Mat(DFT_magnitude, new Rect(cX, cY, cX, cY));
        Mat tmp = new Mat();
        q1.copyTo(tmp);
        q4.copyTo(q1);
        tmp.copyTo(q4);
        q2.copyTo(tmp);
        q3.copyTo(q2);
        tmp.copyTo(q3);

        // Scaling to 0..255 here keeps the float type, so the product with the 0/1 mask stays in
        // that range until the 8-bit conversion.
        Core.normalize(DFT_magnitude, DFT_magnitude, 0, 255, Core.NORM_MINMAX);

        Mat dest = new Mat();
        Mat mask = Mat.zeros(I.size(), CvType.CV_32F);

        // ideal lowpass mask: 1 within the radius of the centre, 0 outside
        double value;
        // Distance is measured from (rows/2, cols/2), where the quadrant swap put the zero
        // frequency. For a 512x512 image the centre is (256,256): (256,286) is 30 away and gets 1,
        // while (280,280) is about 33.9 away and gets 0.
        for (int i = 0; i < mask.rows(); i++) {
            for (int j = 0; j < mask.cols(); j++) {
                value =Math.sqrt(((i- mask.rows()/2) * (i - mask.rows()/2) + (j- mask.cols()/2) * (j- mask.cols()/2)));
                if (value <= 30)
                    value = 1;
                else if (value > 30)
                    value = 0;
                mask.put(i,j,value);
            }
        }

        Core.normalize(DFT_magnitude, DFT_magnitude, 0, 255, Core.NORM_MINMAX);
        // Elementwise product: values inside the disc keep their scaled magnitude, and the rest
        // become 0 and show black.
        Core.multiply(DFT_magnitude, mask, dest);
        dest.convertTo(dest, CvType.CV_8UC1);
        Bitmap outputBitmap = Bitmap.createBitmap(dest.cols(), dest.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dest, outputBitmap);
        imageView17.setImageBitmap(outputBitmap);
    }

    /**
     * Runs the whole filter with radius 30: forward DFT, centre shift, zeroing outside the disc,
     * shift back and inverse DFT. The real part is then shown as an image.
     */
    public void IDFT(View view){
        Mat I = new Mat();
        Utils.bitmapToMat(bitmap, I);

        Mat gray = new Mat();
        Imgproc.cvtColor(I, gray, Imgproc.COLOR_RGB2GRAY);

        Mat gray2 = new Mat();
        gray.convertTo(gray2, CvType.CV_32FC1);

        List<Mat> array = new ArrayList<>();
        array.add(gray2);
        array.add(Mat.zeros(gray2.size(),CvType.CV_32F));
        Mat DFT = new Mat();
        Core.merge(array, DFT);
        Core.dft(DFT, DFT);

        // Here the complex DFT itself is shifted, not a magnitude, so the centred mask below lines
        // up with the low frequencies.
        int cX = DFT.cols()/2;
        int cY = DFT.rows()/2;
        Mat q1 = new Mat(DFT, new Rect(0,0,cX,cY));
        Mat q2 = new Mat(DFT, new Rect(cX,0,cX,cY));
        Mat q3 = new Mat(DFT, new Rect(0,cY,cX,cY));
        Mat q4 = new Mat(DFT, new Rect(cX, cY, cX, cY));
        Mat tmp = new Mat();
        q1.copyTo(tmp);
        q4.copyTo(q1);
        tmp.copyTo(q4);
        q2.copyTo(tmp);
        q3.copyTo(q2);
        tmp.copyTo(q3);

        Mat dest = new Mat();
        Mat mask = Mat.zeros(I.size(), CvType.CV_32F);

        double value;
        for (int i = 0; i < mask.rows(); i++) {
            for (int j = 0; j < mask.cols(); j++) {
                value =Math.sqrt(((i- mask.rows()/2) * (i - mask.rows()/2) + (j- mask.cols()/2) * (j- mask.cols()/2)));
                if (value <= 30)
                    value = 1;
                else if (value > 30)
                    value = 0;
                mask.put(i,j,value);
            }
        }

        // The one-channel mask is duplicated into two channels so mulSpectrums accepts it with the
        // two-channel spectrum; coefficients where the mask is 0 become 0 + 0i.
        Core.merge(Arrays.asList(mask, mask), mask);
        Core.mulSpectrums(DFT, mask, DFT, 0);
        // swap the quadrants back before the inverse transform
        cX = DFT.cols()/2;
        cY = DFT.rows()/2;
        // Repeating the same diagonal swaps undoes the centring for even sizes and returns the
        // zero frequency to (0,0), the layout idft works on.
        q1 = new Mat(DFT, new Rect(0,0,cX,cY));
        q2 = new Mat(DFT, new Rect(cX,0,cX,cY));
        q3 = new Mat(DFT, new Rect(0,cY,cX,cY));
        q4 = new Mat(DFT, new Rect(cX, cY, cX, cY));
        tmp = new Mat();
        q1.copyTo(tmp);
        q4.copyTo(q1);
        tmp.copyTo(q4);
        q2.copyTo(tmp);
        q3.copyTo(q2);
        tmp.copyTo(q3);

        // idft is called without scaling, so values come out larger by the element count; the
        // min-max normalization below removes that factor.
        Core.idft(DFT, DFT);
        Core.split(DFT, array);
        // After the split, array.get(0) holds the real channel; min-max maps its range onto 0..255
        // before the 8-bit conversion.
        Core.normalize(array.get(0), dest, 0, 255, Core.NORM_MINMAX);
        dest.convertTo(dest, CvType.CV_8UC1);
        Bitmap outputBitmap = Bitmap.createBitmap(dest.cols(), dest.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dest, outputBitmap);
        imageView17.setImageBitmap(outputBitmap);
    }

    public void idealLowpassFilter(View view){
        // Empty or non-numeric text puts an error on the field and does nothing. A negative radius
        // leaves the whole mask at 0. Radius 0 keeps only the centre element.
        try {
            x10 = Integer.parseInt(editText10.getText().toString());
        } catch (NumberFormatException e) {
            editText10.setError("Enter a whole number");
            return;
        }
        Mat I = new Mat();
        Utils.bitmapToMat(bitmap, I);

        Mat gray = new Mat();
        Imgproc.cvtColor(I, gray, Imgproc.COLOR_RGB2GRAY);

        Mat gray2 = new Mat();
        gray.convertTo(gray2, CvType.CV_32FC1);

        List<Mat> array = new ArrayList<>();
        array.add(gray2);
        array.add(Mat.zeros(gray2.size(),CvType.CV_32F));
        Mat DFT = new Mat();
        Core.merge(array, DFT);
        Core.dft(DFT, DFT);

        int cX = DFT.cols()/2;
        int cY = DFT.rows()/2;
        Mat q1 = new Mat(DFT, new Rect(0,0,cX,cY));
        Mat q2 = new Mat(DFT, new Rect(cX,0,cX,cY));
        Mat q3 = new Mat(DFT, new Rect(0,cY,cX,cY));
        Mat q4 = new Mat(DFT, new Rect(cX, cY, cX, cY));
        Mat tmp = new Mat();
        q1.copyTo(tmp);
        q4.copyTo(q1);
        tmp.copyTo(q4);
        q2.copyTo(tmp);
        q3.copyTo(q2);
        tmp.copyTo(q3);

        Mat dest = new Mat();
        Mat mask = Mat.zeros(I.size(), CvType.CV_32F);

        double value;
        // The typed radius replaces the fixed 30 of IDFT, and the remaining steps match IDFT. For
        // example, radius 10 keeps only coefficients within 10 elements of the centre and gives a
        // blurrier result than 30.
        double radius=x10;
        for (int i = 0; i < mask.rows(); i++) {
            for (int j = 0; j < mask.cols(); j++) {
                value =Math.sqrt(((i- mask.rows()/2) * (i - mask.rows()/2) + (j- mask.cols()/2) * (j- mask.cols()/2)));
                if (value <= radius)
                    value = 1;
                else if (value > radius)
                    value = 0;
                mask.put(i,j,value);
            }
        }

        Core.merge(Arrays.asList(mask, mask), mask);
        Core.mulSpectrums(DFT, mask, DFT, 0);
        cX = DFT.cols()/2;
        cY = DFT.rows()/2;
        q1 = new Mat(DFT, new Rect(0,0,cX,cY));
        q2 = new Mat(DFT, new Rect(cX,0,cX,cY));
        q3 = new Mat(DFT, new Rect(0,cY,cX,cY));
        q4 = new Mat(DFT, new Rect(cX, cY, cX, cY));
        tmp = new Mat();
        q1.copyTo(tmp);
        q4.copyTo(q1);
        tmp.copyTo(q4);
        q2.copyTo(tmp);
        q3.copyTo(q2);
        tmp.copyTo(q3);

        Core.idft(DFT, DFT);
        Core.split(DFT, array);
        Core.normalize(array.get(0), dest, 0, 255, Core.NORM_MINMAX);
        dest.convertTo(dest, CvType.CV_8UC1);
        Bitmap outputBitmap = Bitmap.createBitmap(dest.cols(), dest.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dest, outputBitmap);
        imageView17.setImageBitmap(outputBitmap);
    }

    public void reset17(View view){
        // Shows the kept source bitmap again. No processed state needs clearing, because every
        // handler starts from this bitmap.
        imageView17.setImageBitmap(bitmap);
    }
}
