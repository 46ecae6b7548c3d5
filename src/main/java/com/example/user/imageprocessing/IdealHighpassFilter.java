/*
 * An Android screen that loads one picture, chosen by position from the image adapter, and runs
 * OpenCV frequency-domain steps on it when its handlers are called. It can show the log magnitude
 * spectrum, show that spectrum with a centred disc of radius 10 blacked out, or show the inverse
 * transform after the frequencies within radius 10, or within a radius typed into the text field,
 * are removed. Each handler starts again from the bitmap captured in onCreate, so results never
 * build on each other, and reset20 puts that bitmap back on screen. Every transform follows the
 * same path: greyscale, float, a complex matrix with a zero imaginary plane, forward DFT, then a
 * quadrant swap that moves the zero frequency to the centre. onCreate must run OpenCV's loader
 * before any handler creates a Mat.
 */
package com.example.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.dorvalio.user.imageprocessing.*;

public class IdealHighpassFilter extends AppCompatActivity
{
    /**
     * Holds the radius text that idealHighpassFilter parses.
     */
    EditText editText13;
    /**
     * The last radius parsed. It is set only when parsing succeeds and is read by the mask loop in
     * that same call.
     */
    int x13;
    ImageView imageView20;
    /**
     * Pixels of the chosen picture as first displayed. The processing methods read this bitmap,
     * not what is currently on screen, so each filter acts on the original.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_highpass_filter);

        Intent intent=getIntent();
        Bundle extras=intent.getExtras();
        // The "id" extra is an index into imageAdapter.images and picks which drawable is shown
        // and processed.
        int position=extras.getInt("id");
        ImageAdapter imageAdapter=new ImageAdapter(this);

        imageView20=(ImageView)findViewById(R.id.imageView20);
        imageView20.setImageResource(imageAdapter.images[position]);

        editText13=(EditText)findViewById(R.id.editText13);

        getSupportActionBar().setTitle("Ideal Highpass Filter");
        // The drawable set from the resource is read back as a BitmapDrawable to get its bitmap,
        // so this must come after setImageResource.
        BitmapDrawable abmp = (BitmapDrawable)imageView20.getDrawable();
        bitmap = abmp.getBitmap();

        // Loads the OpenCV native code in-process. The Mat and Core calls in the handlers depend
        // on this having run first.
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id=item.getItemId();
        switch(id)
        {
            // The info item opens Information20 and the method returns true. Any other item is
            // passed to the superclass.
            case R.id.info:
                Intent intent=new Intent(IdealHighpassFilter.this,Information20.class);
                startActivity(intent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Shows the log-scaled magnitude spectrum of the greyscale image, with the zero frequency
     * moved to the centre.
     */
    public void DFT4(View view)
    {
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap, src);

        Mat grey = new Mat();
        Imgproc.cvtColor(src, grey, Imgproc.COLOR_RGB2GRAY);

        Mat I = new Mat();
        // The image is converted to 32-bit float because the DFT needs floating-point input.
        grey.convertTo(I, CvType.CV_32FC1);

        Mat complexImage = new Mat();
        List<Mat> dftList = new ArrayList<>();
        dftList.add(I);
        // Merging a zero imaginary plane gives a two-channel complex matrix, so dft writes both
        // real and imaginary output in place.
        Mat zeroes = Mat.zeros(I.size(), CvType.CV_32F);
        dftList.add(zeroes);
        Core.merge(dftList, complexImage);

        Core.dft(complexImage,complexImage);

        Core.split(complexImage, dftList);
        Mat magnitudeImage = new Mat();
        // Per element this is sqrt(re² + im²) of the real and imaginary planes that split wrote
        // back into dftList.
        Core.magnitude(dftList.get(0), dftList.get(1), magnitudeImage);
        // Adding 1 before the log keeps a zero magnitude at log 1 = 0 instead of negative
        // infinity, and squeezes the large values. For example, a magnitude of 999 becomes log
        // 1000 ≈ 6.9.
        Core.add(Mat.ones(magnitudeImage.size(), CvType.CV_32F), magnitudeImage, magnitudeImage);
        Core.log(magnitudeImage, magnitudeImage);

        // swap quadrants so the zero frequency sits in the centre
        int cx = magnitudeImage.cols()/2;
        int cy = magnitudeImage.rows()/2;
        // cx and cy are rounded down. With 101 columns, cx is 50, so the rectangles cover columns
        // 0 to 99 and the last column is not moved.
        Rect q0Rect = new Rect(0, 0, cx, cy);
        Rect q1Rect = new Rect(cx, 0, cx, cy);
        Rect q2Rect = new Rect(0, cy, cx, cy);
        Rect q3Rect = new Rect(cx, cy, cx, cy);

        // These Mats are views into magnitudeImage, so copying into them rewrites the spectrum in
        // place.
        Mat q0 = new Mat(magnitudeImage, q0Rect);
        Mat q1 = new Mat(magnitudeImage, q1Rect);
        Mat q2 = new Mat(magnitudeImage, q2Rect);
        Mat q3 = new Mat(magnitudeImage, q3Rect);

        Mat tmp = new Mat();
        // tmp keeps q0's values, because q3.copyTo(q0) overwrites them. The diagonal quadrants
        // swap first, then the anti-diagonal ones.
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // With dtype CV_8UC1, the minimum maps to 0 and the maximum to 255, and the result is
        // 8-bit, ready for matToBitmap.
        Core.normalize(magnitudeImage,magnitudeImage,0.0,255.0, Core.NORM_MINMAX,CvType.CV_8UC1);

        Bitmap images;
        // The bitmap takes the Mat's size because matToBitmap needs both to match.
        images=Bitmap.createBitmap(magnitudeImage.cols(),magnitudeImage.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(magnitudeImage,images);
        imageView20.setImageBitmap(images);
    }

    /**
     * Shows the centred log spectrum multiplied by a mask that is 0 within radius 10 of the centre
     * and 1 outside it.
     */
    public void idealHighpassFilterMask(View view)
    {
        Mat image = new Mat();
        Utils.bitmapToMat(bitmap, image);
        Mat grey = new Mat();
        Imgproc.cvtColor(image, grey, Imgproc.COLOR_RGB2GRAY);

        Mat I = new Mat();
        grey.convertTo(I, CvType.CV_32FC1);

        Mat complexImage = new Mat();
        List<Mat> dftList = new ArrayList<>();
        dftList.add(I);
        Mat zeroes = Mat.zeros(I.size(), CvType.CV_32F);
        dftList.add(zeroes);
        Core.merge(dftList, complexImage);

        Core.dft(complexImage,complexImage);

        Core.split(complexImage, dftList);
        Mat magnitudeImage = new Mat();
        Core.magnitude(dftList.get(0), dftList.get(1), magnitudeImage);
        Core.add(Mat.ones(magnitudeImage.size(), CvType.CV_32F), magnitudeImage, magnitudeImage);
        Core.log(magnitudeImage, magnitudeImage);

        // swap quadrants so the zero frequency sits in the centre
        int cx = magnitudeImage.cols()/2;
        int cy = magnitudeImage.rows()/2;
        Rect q0Rect = new Rect(0, 0, cx, cy);
        Rect q1Rect = new Rect(cx, 0, cx, cy);
        Rect q2Rect = new Rect(0, cy, cx, cy);
        Rect q3Rect = new Rect(cx, cy, cx, cy);

        Mat q0 = new Mat(magnitudeImage, q0Rect);
        Mat q1 = new Mat(magnitudeImage, q1Rect);
        Mat q2 = new Mat(magnitudeImage, q2Rect);
        Mat q3 = new Mat(magnitudeImage, q3Rect);

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // NORM_MINMAX stretches the values to 0..255 and keeps the float type so
        // the product with the mask stays CV_32F.
        Core.normalize(magnitudeImage,magnitudeImage,0,255,Core.NORM_MINMAX);

        Mat dstImage = new Mat();
        // The mask uses the bitmap's size, which equals the spectrum's size because both come from
        // the same bitmap.
        Mat background=Mat.zeros(image.size(),CvType.CV_32F);
        double distance,radius,value;
        for(int i=0;i<background.rows();i++)
        {
            for(int j=0;j<background.cols();j++)
            {
                // The distance is from (rows/2, cols/2), using integer offsets. In a 200×200
                // image, pixel (106,108) is sqrt(36+64) = 10 from the centre.
                distance=Math.sqrt(((i-background.rows()/2)*(i-background.rows()/2))+((j-background.cols()/2)*(j-background.cols()/2)));
                radius=10;
                value=distance;
                // Points farther than the radius keep the spectrum (1) and points at or within it
                // are dropped (0). So (106,108), at distance 10, gets 0, and (100,111), at
                // distance 11, gets 1.
                if (value>radius)
                {
                    value=1;
                }
                else if(value<=radius)
                {
                    value=0;
                }
                background.put(i,j,value);
            }
        }
        Core.normalize(magnitudeImage,magnitudeImage,0,255,Core.NORM_MINMAX);
        // Element-wise product: inside the disc the spectrum becomes 0 and shows as black after
        // the 8-bit conversion.
        Core.multiply(magnitudeImage, background, dstImage);

        dstImage.convertTo(dstImage,CvType.CV_8UC1);

        Bitmap images;
        images=Bitmap.createBitmap(dstImage.cols(),dstImage.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dstImage,images);
        imageView20.setImageBitmap(images);
    }

    /**
     * Removes the frequencies within radius 10 of the centred spectrum and shows the inverse
     * transform of the result.
     */
    public void IDFT4(View view)
    {
        Mat image = new Mat();
        Utils.bitmapToMat(bitmap, image);
        Mat grey = new Mat();
        Imgproc.cvtColor(image, grey, Imgproc.COLOR_RGB2GRAY);

        Mat I = new Mat();
        grey.convertTo(I, CvType.CV_32FC1);

        Mat complexImage = new Mat();
        List<Mat> dftList = new ArrayList<>();
        dftList.add(I);
        Mat zeroes = Mat.zeros(I.size(), CvType.CV_32F);
        dftList.add(zeroes);
        Core.merge(dftList, complexImage);

        Core.dft(complexImage,complexImage);

        // swap quadrants so the zero frequency sits in the centre
        int cx = complexImage.cols()/2;
        int cy = complexImage.rows()/2;
        Rect q0Rect = new Rect(0, 0, cx, cy);
        Rect q1Rect = new Rect(cx, 0, cx, cy);
        Rect q2Rect = new Rect(0, cy, cx, cy);
        Rect q3Rect = new Rect(cx, cy, cx, cy);

        Mat q0 = new Mat(complexImage, q0Rect);
        Mat q1 = new Mat(complexImage, q1Rect);
        Mat q2 = new Mat(complexImage, q2Rect);
        Mat q3 = new Mat(complexImage, q3Rect);

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        Mat dstImage = new Mat();
        // The mask is built in the swapped layout, so its centre lines up with the lowest
        // frequencies.
        Mat background=Mat.zeros(image.size(),CvType.CV_32F);
        double distance,radius,value;
        for(int i=0;i<background.rows();i++)
        {
            for(int j=0;j<background.cols();j++)
            {
                distance=Math.sqrt(((i-background.rows()/2)*(i-background.rows()/2))+((j-background.cols()/2)*(j-background.cols()/2)));
                radius=10;
                value=distance;
                if (value>radius)
                {
                    value=1;
                }
                else if(value<=radius)
                {
                    value=0;
                }
                background.put(i,j,value);
            }
        }

        // Both channels are the same mask. The merge rebinds background to a two-channel matrix of
        // the spectrum's type, which mulSpectrums requires.
        List<Mat> myMatList = Arrays.asList(background, background);
        Core.merge(myMatList, background);
        // Flag 0 means the second operand is not conjugated and every row is handled as a full
        // complex spectrum.
        Core.mulSpectrums(complexImage,background,complexImage, 0);

        // swap the quadrants back before the inverse transform
        cx = complexImage.cols()/2;
        cy = complexImage.rows()/2;
        q0Rect = new Rect(0, 0, cx, cy);
        q1Rect = new Rect(cx, 0, cx, cy);
        q2Rect = new Rect(0, cy, cx, cy);
        q3Rect = new Rect(cx, cy, cx, cy);

        q0 = new Mat(complexImage, q0Rect);
        q1 = new Mat(complexImage, q1Rect);
        q2 = new Mat(complexImage, q2Rect);
        q3 = new Mat(complexImage, q3Rect);

        tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Without DFT_SCALE the output is scaled by the number of elements, but the min-max
        // normalise below removes any uniform scale.
        Core.idft(complexImage, complexImage, 0, 0);

        // split refills dftList. Only the real plane, get(0), is shown and the imaginary plane is
        // dropped.
        Core.split(complexImage, dftList);
        Core.normalize(dftList.get(0),dstImage,0,255,Core.NORM_MINMAX);
        dstImage.convertTo(dstImage,CvType.CV_8UC1);

        Bitmap images;
        images=Bitmap.createBitmap(dstImage.cols(),dstImage.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dstImage,images);
        imageView20.setImageBitmap(images);
    }

    /**
     * Same steps as IDFT4, but the cut-off radius is read from editText13.
     */
    public void idealHighpassFilter(View view)
    {
        String x1=editText13.getText().toString();
        // Empty or non-numeric text puts an error on the field and does nothing. A negative
        // radius keeps every frequency. A radius of 0 zeroes only the centre pixel.
        try {
            x13=Integer.parseInt(x1);
        } catch (NumberFormatException e) {
            editText13.setError("Enter a whole number");
            return;
        }

        Mat image = new Mat();
        Utils.bitmapToMat(bitmap, image);
        Mat grey = new Mat();
        Imgproc.cvtColor(image, grey, Imgproc.COLOR_RGB2GRAY);

        Mat I = new Mat();
        grey.convertTo(I, CvType.CV_32FC1);

        Mat complexImage = new Mat();
        List<Mat> dftList = new ArrayList<>();
        dftList.add(I);
        Mat zeroes = Mat.zeros(I.size(), CvType.CV_32F);
        dftList.add(zeroes);
        Core.merge(dftList, complexImage);

        Core.dft(complexImage,complexImage);

        // swap quadrants so the zero frequency sits in the centre
        int cx = complexImage.cols()/2;
        int cy = complexImage.rows()/2;
        Rect q0Rect = new Rect(0, 0, cx, cy);
        Rect q1Rect = new Rect(cx, 0, cx, cy);
        Rect q2Rect = new Rect(0, cy, cx, cy);
        Rect q3Rect = new Rect(cx, cy, cx, cy);

        Mat q0 = new Mat(complexImage, q0Rect);
        Mat q1 = new Mat(complexImage, q1Rect);
        Mat q2 = new Mat(complexImage, q2Rect);
        Mat q3 = new Mat(complexImage, q3Rect);

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        Mat dstImage = new Mat();
        Mat background=Mat.zeros(image.size(),CvType.CV_32F);
        double distance,radius,value;
        for(int i=0;i<background.rows();i++)
        {
            for(int j=0;j<background.cols();j++)
            {
                distance=Math.sqrt(((i-background.rows()/2)*(i-background.rows()/2))+((j-background.cols()/2)*(j-background.cols()/2)));
                // Example with radius 30 on a 200×200 image: (100,130), at distance 30, is removed
                // and (100,131), at distance 31, is kept.
                radius=x13;
                value=distance;
                if (value>radius)
                {
                    value=1;
                }
                else if(value<=radius)
                {
                    value=0;
                }
                background.put(i,j,value);
            }
        }

        List<Mat> myMatList = Arrays.asList(background, background);
        Core.merge(myMatList, background);
        Core.mulSpectrums(complexImage,background,complexImage, 0);

        // swap the quadrants back before the inverse transform
        cx = complexImage.cols()/2;
        cy = complexImage.rows()/2;
        q0Rect = new Rect(0, 0, cx, cy);
        q1Rect = new Rect(cx, 0, cx, cy);
        q2Rect = new Rect(0, cy, cx, cy);
        q3Rect = new Rect(cx, cy, cx, cy);

        q0 = new Mat(complexImage, q0Rect);
        q1 = new Mat(complexImage, q1Rect);
        q2 = new Mat(complexImage, q2Rect);
        q3 = new Mat(complexImage, q3Rect);

        tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        Core.idft(complexImage, complexImage, 0, 0);

        Core.split(complexImage, dftList);
        Core.normalize(dftList.get(0),dstImage,0,255,Core.NORM_MINMAX);
        dstImage.convertTo(dstImage,CvType.CV_8UC1);

        Bitmap images;
        images=Bitmap.createBitmap(dstImage.cols(),dstImage.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dstImage,images);
        imageView20.setImageBitmap(images);
    }

    /**
     * Shows the untouched original bitmap again, undoing whatever any handler displayed.
     */
    public void reset20(View view)
    {
        imageView20.setImageBitmap(bitmap);
    }
}
