/*
 * Shows one picture chosen by the launching intent and filters it in the frequency domain with
 * OpenCV when its View handlers run. Each handler turns a bitmap into a float gray plane, pairs it
 * with a zero imaginary plane, takes the DFT and moves the zero frequency to the centre by
 * swapping diagonal quadrants. periodicNoise and IDFT7 then multiply the spectrum by a one-column
 * mask, swap the quadrants back, invert and stretch the real part to 8 bits. DFT7 and
 * notchRejectFilterMask display the log magnitude instead, the last one with the mask's zero
 * column drawn in black.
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

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;
import com.dorvalio.user.imageprocessing.*;

/**
 * Screen that shows one picture from ImageAdapter.images and runs frequency-domain steps on it.
 * periodicNoise stores resultBitmap, and IDFT7, DFT7 and notchRejectFilterMask all read it.
 * Until periodicNoise has run, resultBitmap is the original picture.
 */
public class PeriodicNoise extends AppCompatActivity {

    ImageView imageView25;
    /**
     * The untouched original; periodicNoise always starts from it and reset25 shows it again.
     */
    private Bitmap bitmap;
    /**
     * resultBitmap2 receives the output of IDFT7, DFT7 and notchRejectFilterMask, so those three
     * results never become the input of a later step.
     */
    private Bitmap resultBitmap, resultBitmap2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periodic_noise);

        Intent in = getIntent();
        Bundle b = in.getExtras();
        // The launching intent must carry extras with an int "id" that is a valid index into
        // ImageAdapter.images; getExtras returns null when there are no extras, and an
        // out-of-range id throws when the array is indexed.
        int position = b.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);

        imageView25 = findViewById(R.id.imageView25);
        imageView25.setImageResource(imageAdapter.images[position]);

        getSupportActionBar().setTitle("Periodic Noise");

        // The cast holds only when the resource decodes to a BitmapDrawable; the bitmap taken here
        // is the one the ImageView is showing.
        BitmapDrawable drawable = (BitmapDrawable) imageView25.getDrawable();
        bitmap = drawable.getBitmap();
        // Both fields refer to the same Bitmap object until periodicNoise assigns a new one.
        resultBitmap = bitmap;

        // Loads the OpenCV native library, which every Mat call in the handlers below depends on.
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
        // Only the info item is consumed here; any other id is passed to the superclass.
        if(id==R.id.info){
            startActivity(new Intent(PeriodicNoise.this, Information25.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Filters the original bitmap with the centre-column mask and stores the rebuilt image in
     * resultBitmap, which the other three handlers read afterwards.
     */
    public void periodicNoise(View view) {


        Mat input = new Mat();
        // bitmapToMat yields an 8-bit four-channel RGBA Mat of the bitmap's size; the gray
        // conversion below reduces it to one channel.
        Utils.bitmapToMat(bitmap, input);

        Mat grayscale = new Mat();
        Imgproc.cvtColor(input, grayscale, Imgproc.COLOR_RGB2GRAY);


        Mat img = new Mat();

        // dft needs floating-point input, so the 8-bit gray plane is widened to 32-bit float.
        grayscale.convertTo(img, CvType.CV_32FC1);


        List<Mat> Mats = new ArrayList<>();
        Mats.add(img);
        // The zero plane is the imaginary part; merging gives a two-channel complex Mat, so dft
        // produces a full complex spectrum in place.
        Mats.add(Mat.zeros(img.size(), CvType.CV_32F));

        Mat complexImg = new Mat();
        Core.merge(Mats,complexImg);

        // Without a scale flag the transform is unnormalised, so the later idft returns values
        // multiplied by rows times cols.
        Core.dft(complexImg,complexImg);




        //Shift quadrants//

        int cx = complexImg.cols()/2;
        // With an odd width or height, integer halving leaves the last column or row outside all
        // four quadrants, so it is never swapped; e.g. 641 columns give cx 320 and column 640
        // stays put.
        int cy = complexImg.rows()/2;

        // Each Rect constructor makes a view sharing complexImg's data, so the copyTo calls below
        // rearrange complexImg itself; tmp is needed because a direct copy would overwrite a
        // quadrant before it is saved.
        Mat q0 = new Mat(complexImg, new Rect(0,    0,  cx, cy));   // Top-Left
        Mat q1 = new Mat(complexImg, new Rect(cx ,  0,  cx, cy));   // Top-Right
        Mat q2 = new Mat(complexImg, new Rect(0,    cy, cx, cy));   // Bottom-Left
        Mat q3 = new Mat(complexImg, new Rect(cx,   cy, cx, cy));   // Bottom-Right

        Mat tmp = new Mat();                        // swap quadrants (Top-Left with Bottom-Right)
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);                             // swap quadrant (Top-Right with Bottom-Left)
        q2.copyTo(q1);
        tmp.copyTo(q2);


        //creation of notch mask//


        Mat notchRejectFilter = new Mat(input.rows(), input.cols(), CvType.CV_32F);
        // Fills a float mask the size of the input, one value per spectrum element; after the
        // shift, column cols/2 is the vertical line through the centre.
        for (int i = 0; i < notchRejectFilter.rows(); i++) {
            for (int j = 0; j < notchRejectFilter.cols(); j++) {
                double realPt = 5;


                // For 640 columns, column 320 of every row gets 5 and all other columns get 1.
                if(j == notchRejectFilter.cols()/2){
                    realPt=5;
                }else{
                    realPt=1;
                }
                notchRejectFilter.put(i, j, realPt);
            }
        }
        Mat realImages = new Mat();

        List<Mat> listOfImage=new ArrayList<>();
        listOfImage.add(notchRejectFilter);
        listOfImage.add(notchRejectFilter);
        // Both channels hold the same mask, so realImages has the same two-channel float type as
        // complexImg, as mulSpectrums requires; it treats each channel pair as one complex number.
        Core.merge(listOfImage,realImages);

        // Flag 0 means no conjugation; the product is written back into complexImg.
        Core.mulSpectrums(complexImg, realImages, complexImg, 0);


        //Shift quadrants//

        int cxMask = complexImg.cols()/2;
        // Swapping the same diagonal pairs again undoes the first shift, returning the zero
        // frequency to the corner layout idft expects.
        int cyMask = complexImg.rows()/2;

        Mat q0Mask = new Mat(complexImg, new Rect(0,    0,  cxMask, cyMask));   // Top-Left
        Mat q1Mask = new Mat(complexImg, new Rect(cxMask ,  0,  cxMask, cyMask));   // Top-Right
        Mat q2Mask = new Mat(complexImg, new Rect(0,    cyMask, cxMask, cyMask));   // Bottom-Left
        Mat q3Mask = new Mat(complexImg, new Rect(cxMask,   cyMask, cxMask, cyMask));   // Bottom-Right

        Mat tmpMask = new Mat();                        // swap quadrants (Top-Left with Bottom-Right)
        q0Mask.copyTo(tmpMask);
        q3Mask.copyTo(q0Mask);
        tmpMask.copyTo(q3Mask);

        q1Mask.copyTo(tmpMask);                             // swap quadrant (Top-Right with Bottom-Left)
        q2Mask.copyTo(q1Mask);
        tmpMask.copyTo(q2Mask);


        //Calculating IDFT//

        Core.idft(complexImg,complexImg);

        // Splits the inverse result into real and imaginary planes; only the real plane, index 0,
        // is displayed.
        Core.split(complexImg,Mats);


        // Min-max normalisation maps the smallest real value to 0 and the largest to 255, which
        // also cancels the rows-times-cols factor of the unscaled transforms; e.g. values from -10
        // to 90 put 40 at 127.5.
        Mat output=new Mat();



        //normalize output//

        Core.normalize(Mats.get(0),output,0,255,Core.NORM_MINMAX);

        // Rounds each float to 8 bits, a one-channel type that matToBitmap accepts.
        output.convertTo(output,CvType.CV_8UC1);

        // Replacing resultBitmap means IDFT7, DFT7 and notchRejectFilterMask now work on this
        // filtered picture; the bitmap takes the Mat's dimensions, which equal the input's.
        resultBitmap = Bitmap.createBitmap(output.cols(), output.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output,resultBitmap);
        imageView25.setImageBitmap(resultBitmap);
    }


    /**
     * Same pipeline as periodicNoise, but on resultBitmap and with a mask that zeroes the centre
     * column, removing those frequency components before inversion.
     */
    public void IDFT7(View view) {

        Mat input = new Mat();
        // Reads resultBitmap, so it sees the original picture until periodicNoise has replaced it.
        Utils.bitmapToMat(resultBitmap, input);

        Mat grayscale = new Mat();
        Imgproc.cvtColor(input, grayscale, Imgproc.COLOR_RGB2GRAY);


        Mat img = new Mat();

        grayscale.convertTo(img, CvType.CV_32FC1);


        List<Mat> Mats = new ArrayList<>();
        Mats.add(img);
        Mats.add(Mat.zeros(img.size(), CvType.CV_32F));

        Mat complexImg = new Mat();
        Core.merge(Mats,complexImg);

        Core.dft(complexImg,complexImg);




        //Shift quadrants//

        int cx = complexImg.cols()/2;
        int cy = complexImg.rows()/2;

        Mat q0 = new Mat(complexImg, new Rect(0,    0,  cx, cy));   // Top-Left
        Mat q1 = new Mat(complexImg, new Rect(cx ,  0,  cx, cy));   // Top-Right
        Mat q2 = new Mat(complexImg, new Rect(0,    cy, cx, cy));   // Bottom-Left
        Mat q3 = new Mat(complexImg, new Rect(cx,   cy, cx, cy));   // Bottom-Right

        Mat tmp = new Mat();                        // swap quadrants (Top-Left with Bottom-Right)
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);                             // swap quadrant (Top-Right with Bottom-Left)
        q2.copyTo(q1);
        tmp.copyTo(q2);


        //creation of notch mask//


        Mat notchRejectFilter = new Mat(input.rows(), input.cols(), CvType.CV_32F);
        for (int i = 0; i < notchRejectFilter.rows(); i++) {
            for (int j = 0; j < notchRejectFilter.cols(); j++) {
                double realPt = 0;


                // Zero on column cols/2 and one elsewhere, so the product keeps every coefficient
                // except that column, which becomes 0.
                if(j == notchRejectFilter.cols()/2){
                    realPt=0;
                }else{
                    realPt=1;
                }
                notchRejectFilter.put(i, j, realPt);
            }
        }
        Mat realImages = new Mat();

        List<Mat> listOfImage=new ArrayList<>();
        listOfImage.add(notchRejectFilter);
        listOfImage.add(notchRejectFilter);
        Core.merge(listOfImage,realImages);

        Core.mulSpectrums(complexImg, realImages, complexImg, 0);


        //Shift quadrants//

        int cxMask = complexImg.cols()/2;
        int cyMask = complexImg.rows()/2;

        Mat q0Mask = new Mat(complexImg, new Rect(0,    0,  cxMask, cyMask));   // Top-Left
        Mat q1Mask = new Mat(complexImg, new Rect(cxMask ,  0,  cxMask, cyMask));   // Top-Right
        Mat q2Mask = new Mat(complexImg, new Rect(0,    cyMask, cxMask, cyMask));   // Bottom-Left
        Mat q3Mask = new Mat(complexImg, new Rect(cxMask,   cyMask, cxMask, cyMask));   // Bottom-Right

        Mat tmpMask = new Mat();                        // swap quadrants (Top-Left with Bottom-Right)
        q0Mask.copyTo(tmpMask);
        q3Mask.copyTo(q0Mask);
        tmpMask.copyTo(q3Mask);

        q1Mask.copyTo(tmpMask);                             // swap quadrant (Top-Right with Bottom-Left)
        q2Mask.copyTo(q1Mask);
        tmpMask.copyTo(q2Mask);


        //Calculating IDFT//

        Core.idft(complexImg,complexImg);

        Core.split(complexImg,Mats);


        Mat output=new Mat();



        //normalize output//

        Core.normalize(Mats.get(0),output,0,255,Core.NORM_MINMAX);

        output.convertTo(output,CvType.CV_8UC1);

        // The output goes to resultBitmap2 and resultBitmap is left alone, so tapping again gives
        // the same picture.
        resultBitmap2 = Bitmap.createBitmap(output.cols(), output.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output,resultBitmap2);
        imageView25.setImageBitmap(resultBitmap2);

    }


    /**
     * Shows the centred log-magnitude spectrum of resultBitmap without changing any coefficient.
     */
    public void DFT7(View view) {

        Mat input = new Mat();
        Utils.bitmapToMat(resultBitmap, input);

        Mat grayscale = new Mat();
        Imgproc.cvtColor(input, grayscale, Imgproc.COLOR_RGB2GRAY);


        Mat img = new Mat();

        grayscale.convertTo(img, CvType.CV_32FC1);


        List<Mat> Mats = new ArrayList<>();
        Mats.add(img);
        Mats.add(Mat.zeros(img.size(), CvType.CV_32F));

        Mat complexImg = new Mat();
        Core.merge(Mats,complexImg);

        Core.dft(complexImg,complexImg);

        List<Mat> splitImg = new ArrayList<>();
        Core.split(complexImg,splitImg);
        Mat magnitude=new Mat();
        // Per element, magnitude is sqrt(re*re + im*im), giving a one-channel float plane.
        Core.magnitude(splitImg.get(0),splitImg.get(1),magnitude);

        //Using log//

        Mat addMat= Mat.ones(magnitude.size(),CvType.CV_32F);
        // Adding one keeps the log defined where a magnitude is zero, since log(1) = 0, and
        // compresses large values; e.g. a magnitude of 99 becomes log(100), about 4.6.
        Core.add(addMat,magnitude,magnitude);
        Core.log(magnitude,magnitude);


        //Shifting quadrants//


        int cx = magnitude.cols()/2;
        // The same diagonal quadrant swap, applied to the one-channel magnitude so the
        // zero-frequency term appears in the middle.
        int cy = magnitude.rows()/2;

        Mat q0 = new Mat(magnitude, new Rect(0,    0,  cx, cy));   // Top-Left
        Mat q1 = new Mat(magnitude, new Rect(cx ,  0,  cx, cy));   // Top-Right
        Mat q2 = new Mat(magnitude, new Rect(0,    cy, cx, cy));   // Bottom-Left
        Mat q3 = new Mat(magnitude, new Rect(cx,   cy, cx, cy));   // Bottom-Right

        Mat tmp = new Mat();                        // swap quadrants (Top-Left with Bottom-Right)
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);                             // swap quadrant (Top-Right with Bottom-Left)
        q2.copyTo(q1);
        tmp.copyTo(q2);


        //normalize output
        Core.normalize(magnitude, magnitude, 0, 255, Core.NORM_MINMAX,CvType.CV_8UC1);



        // The normalize call with an 8-bit type already wrote a one-channel 8-bit result, so
        // magnitude can go straight into the bitmap.
        resultBitmap2 = Bitmap.createBitmap(magnitude.cols(), magnitude.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(magnitude, resultBitmap2);
        imageView25.setImageBitmap(resultBitmap2);

    }

    /**
     * Draws the centred log-magnitude spectrum of resultBitmap with column cols/2 set to black,
     * the same column IDFT7's mask zeroes.
     */
    public void notchRejectFilterMask(View view) {

        Mat input = new Mat();
        Utils.bitmapToMat(resultBitmap, input);

        Mat grayscale = new Mat();
        Imgproc.cvtColor(input, grayscale, Imgproc.COLOR_RGB2GRAY);


        Mat img = new Mat();

        grayscale.convertTo(img, CvType.CV_32FC1);


        List<Mat> Mats = new ArrayList<>();
        Mats.add(img);
        Mats.add(Mat.zeros(img.size(), CvType.CV_32F));

        Mat complexImg = new Mat();
        Core.merge(Mats,complexImg);

        Core.dft(complexImg,complexImg);

        List<Mat> splitImg = new ArrayList<>();
        Core.split(complexImg,splitImg);
        Mat magnitude=new Mat();
        Core.magnitude(splitImg.get(0),splitImg.get(1),magnitude);

        //Using log//

        Mat addMat= Mat.ones(magnitude.size(),CvType.CV_32F);
        Core.add(addMat,magnitude,magnitude);
        Core.log(magnitude,magnitude);


        //Shifting quadrants//


        int cx = magnitude.cols()/2;
        int cy = magnitude.rows()/2;

        Mat q0 = new Mat(magnitude, new Rect(0,    0,  cx, cy));   // Top-Left
        Mat q1 = new Mat(magnitude, new Rect(cx ,  0,  cx, cy));   // Top-Right
        Mat q2 = new Mat(magnitude, new Rect(0,    cy, cx, cy));   // Bottom-Left
        Mat q3 = new Mat(magnitude, new Rect(cx,   cy, cx, cy));   // Bottom-Right

        Mat tmp = new Mat();                        // swap quadrants (Top-Left with Bottom-Right)
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);                             // swap quadrant (Top-Right with Bottom-Left)
        q2.copyTo(q1);
        tmp.copyTo(q2);


        //normalize output//

        Core.normalize(magnitude, magnitude, 0, 255, Core.NORM_MINMAX);




        // Receives the masked spectrum; multiply allocates it with magnitude's float type.
        Mat showMagnitude=new Mat();

        // Same values as IDFT7's mask, 0 on column cols/2 and 1 elsewhere, as one float channel
        // matching magnitude.
        Mat notchRejectFilter = new Mat(input.rows(), input.cols(), CvType.CV_32F);
        for (int i = 0; i < notchRejectFilter.rows(); i++) {
            for (int j = 0; j < notchRejectFilter.cols(); j++) {
                double realPt = 0;


                if(j == notchRejectFilter.cols()/2){
                    realPt=0;
                }else{
                    realPt=1;
                }
                notchRejectFilter.put(i, j, realPt);
            }
        }
        Core.normalize(magnitude, magnitude, 0, 255, Core.NORM_MINMAX);

        // Element-wise product: a normalised value of 200 on column cols/2 becomes 0, while
        // elsewhere it stays 200.
        Core.multiply(magnitude, notchRejectFilter, showMagnitude);

        // Rounds the 0 to 255 floats to 8 bits for the bitmap.
        showMagnitude.convertTo(showMagnitude,CvType.CV_8UC1);

        resultBitmap2 = Bitmap.createBitmap(showMagnitude.cols(), showMagnitude.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(showMagnitude, resultBitmap2);
        imageView25.setImageBitmap(resultBitmap2);

    }

    /**
     * Only the view changes; resultBitmap keeps the last periodicNoise output, so the other
     * handlers still use it after a reset.
     */
    public void reset25(View view) {
        imageView25.setImageBitmap(bitmap);
    }
}
