/*
 * Shows one bundled picture and, on request, replaces it with a view computed through OpenCV's
 * discrete Fourier transform: a centred log-magnitude spectrum, that spectrum cut down to a disc,
 * or the image rebuilt from only the frequencies inside a radius around the centre. Every handler
 * starts again from the bitmap captured in onCreate, so results never build on each other, and
 * reset17 shows that bitmap again. All four handlers share the same start: a grey float real
 * plane, a zero imaginary plane, a forward transform and a quadrant swap. The two filters then
 * apply a mask, swap back and invert. OpenCV is loaded at the end of onCreate, before any handler
 * can create a Mat.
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

    ImageView imageView17;
    EditText editText10;
    /**
     * Source image for every handler and for reset17; set once in onCreate and never replaced by a
     * computed result.
     */
    private Bitmap bitmap;
    /**
     * Radius in pixels read by idealLowpassFilter; when parsing fails it keeps its previous value.
     */
    int x10;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_lowpass_filter);
        Intent i = getIntent();
        Bundle b = i.getExtras();
        // Index into ImageAdapter.images, which has 40 entries, so the id must lie in 0..39;
        // Bundle.getInt gives 0 when the key is absent.
        int mPicture = b.getInt("id");
        ImageAdapter mImageAdapter = new ImageAdapter(this);

        imageView17 =(ImageView)findViewById(R.id.imageView17);
        imageView17.setImageResource(mImageAdapter.images[mPicture]);
        editText10 =(EditText)findViewById(R.id.editText10);

        getSupportActionBar().setTitle("Ideal Lowpass Filter");

        // Must come after setImageResource so that the drawable read here is the chosen picture.
        bitmap = ((BitmapDrawable)imageView17.getDrawable()).getBitmap();
        // Loads the native OpenCV library that every Mat operation in the handlers depends on.
        OpenCVLoader.initDebug();
    }

    //tab button
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }
    /**
     * The info item opens Information17; any other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case R.id.info:
                Intent i = new Intent(IdealLowpassFilter.this , Information17.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    //dft
    public void DFT(View view){
        // bitmapToMat gives a four-channel RGBA Mat, which is reduced to one grey channel so the
        // transform works on a single plane.
        Mat img_rgba = new Mat();
        Utils.bitmapToMat(bitmap, img_rgba);

        Mat gray = new Mat();
        Imgproc.cvtColor(img_rgba, gray, Imgproc.COLOR_RGB2GRAY);

        //step 1
        Mat padded = new Mat();
        // The transform needs float input; the values stay in 0..255 and the image is not resized,
        // so the spectrum has exactly the image's width and height.
        gray.convertTo(padded, CvType.CV_32FC1);

        //step 2
        List<Mat> planes = new ArrayList<Mat>();
        planes.add(padded);
        // A zero imaginary plane turns the grey values into the real part of a complex signal.
        planes.add(Mat.zeros(padded.size(), CvType.CV_32F));

        //step 3
        Mat complexImage = new Mat();
        // merge stacks the two planes into one two-channel float matrix, which dft transforms in
        // place.
        Core.merge(planes, complexImage);

        //step 4
        Core.dft(complexImage, complexImage);

        //step 5
        planes.clear();
        Core.split(complexImage, planes);
        Mat mag = new Mat();
        // Per element, magnitude is sqrt(re² + im²) of the complex coefficient.
        Core.magnitude(planes.get(0), planes.get(1), mag);

        //step 6
        Mat matOnes = Mat.ones(mag.size(), CvType.CV_32F);
        // Adding 1 keeps the log input at least 1, so a zero magnitude maps to 0 rather than minus
        // infinity.
        Core.add(matOnes, mag, mag);

        //step 7
        Core.log(mag, mag);

        //step 8
        int cx = mag.cols()/2;
        // Integer halves: a width of 512 gives cx 256, while a width of 513 also gives 256 and
        // leaves the last column outside all four quadrants, unmoved.
        int cy = mag.rows()/2;

        // rearrange the quadrants of Fourier image
        // so that the origin is at the image center
        Mat tmp = new Mat();
        // Each quadrant is a view sharing mag's data, so copyTo into a quadrant writes into mag
        // itself.
        Mat q0 = new Mat(mag, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(mag, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(mag, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(mag, new Rect(cx, cy, cx, cy));

        // tmp holds one quadrant while its diagonal partner overwrites it; swapping top-left with
        // bottom-right and top-right with bottom-left moves the zero frequency from the corner to
        // the centre.
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        //step 9
        Core.normalize(mag, mag, 0, 255, Core.NORM_MINMAX, CvType.CV_8UC1);

        //step 10
        Bitmap resultBitmap = Bitmap.createBitmap(mag.cols(), mag.rows(), Bitmap.Config.ARGB_8888);
        // The min-max normalize above maps the smallest log magnitude to 0 and the largest to 255
        // as 8-bit grey, which matToBitmap writes into a bitmap of the same size.
        Utils.matToBitmap(mag, resultBitmap);

        imageView17.setImageBitmap(resultBitmap);
    }

    //ILPF mask
    public void idealLowpassFilterMask(View view){
        // Repeats the DFT steps, but the normalization further down keeps the float type so the
        // spectrum can be multiplied by the float mask.
        Mat img_rgba = new Mat();
        Utils.bitmapToMat(bitmap, img_rgba);

        Mat gray = new Mat();
        Imgproc.cvtColor(img_rgba, gray, Imgproc.COLOR_RGB2GRAY);

        //step 1
        Mat padded = new Mat();
        gray.convertTo(padded, CvType.CV_32FC1);

        //step 2
        List<Mat> planes = new ArrayList<Mat>();
        planes.add(padded);
        planes.add(Mat.zeros(padded.size(), CvType.CV_32F));

        //step 3
        Mat complexImage = new Mat();
        Core.merge(planes, complexImage);

        //step 4
        Core.dft(complexImage, complexImage);

        //step 5
        planes.clear();
        Core.split(complexImage, planes);
        Mat mag = new Mat();
        Core.magnitude(planes.get(0), planes.get(1), mag);

        //step 6
        Mat matOnes = Mat.ones(mag.size(), CvType.CV_32F);
        Core.add(matOnes, mag, mag);

        //step 7
        Core.log(mag, mag);

        //step 8
        int cx = mag.cols()/2;
        int cy = mag.rows()/2;

        // rearrange the quadrants of Fourier image
        // so that the origin is at the image center
        Mat tmp = new Mat();
        Mat q0 = new Mat(mag, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(mag, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(mag, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(mag, new Rect(cx, cy, cx, cy));

        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        //step 9
        Core.normalize(mag, mag, 0, 255, Core.NORM_MINMAX);

        Mat filteredMag = new Mat();
        // The mask has the image's size, which matches the spectrum, and starts as all zeros.
        Mat filter = Mat.zeros(img_rgba.size(), CvType.CV_32F);

        // calculate distance of each point in the mask
        for (int j = 0; j < filter.rows(); j++) {
            for (int k = 0; k < filter.cols(); k++) {
                // The centre is found by integer division and squared with int arithmetic before
                // sqrt. On a 256 by 256 image the centre is (128,128): cell (128,158) gives 30 and
                // becomes 1, while (150,150) gives sqrt(484+484) ≈ 31.1 and stays 0.
                double dis = Math.sqrt((j - filter.rows() / 2) * (j - filter.rows() / 2)
                        + (k - filter.cols() / 2) * (k - filter.cols() / 2));
                double value = 0;
                if (dis <= 30){
                    value = 1;}
                else if (dis > 30){
                    value = 0;}
                filter.put(j, k, value);

            }
        }

        Core.normalize(mag, mag, 0, 255, Core.NORM_MINMAX);
        // The element-wise product keeps the centred spectrum inside radius 30 and zeroes
        // everything outside it, giving a bright disc on black.
        Core.multiply(mag, filter, filteredMag);

        //step 10
        filteredMag.convertTo(filteredMag, CvType.CV_8UC1);

        // The float values already lie in 0..255, so converting to 8-bit keeps them, rounded to
        // integers, for the bitmap.
        Bitmap resultBitmap = Bitmap.createBitmap(filteredMag.cols(), filteredMag.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(filteredMag, resultBitmap);

        imageView17.setImageBitmap(resultBitmap);
    }

    //idft
    public void IDFT(View view){
        // Low-pass filters with a fixed radius of 30 and shows the result back in the image
        // domain.
        Mat img_rgba = new Mat();
        Utils.bitmapToMat(bitmap, img_rgba);

        Mat gray = new Mat();
        Imgproc.cvtColor(img_rgba, gray, Imgproc.COLOR_RGB2GRAY);

        // step 1
        Mat padded = new Mat();
        gray.convertTo(padded, CvType.CV_32FC1);

        // step 2
        List<Mat> planes = new ArrayList<Mat>();
        planes.add(padded);
        planes.add(Mat.zeros(padded.size(), CvType.CV_32F));

        // step 3
        Mat complexImage = new Mat();
        Core.merge(planes, complexImage);

        // step 4
        Core.dft(complexImage, complexImage);

        // step 5
        int cx = complexImage.cols()/2;
        // Here the complex spectrum itself is shifted in both channels, not a magnitude, so it can
        // still be inverted afterwards.
        int cy = complexImage.rows()/2;

        // rearrange the quadrants of Fourier image
        // so that the origin is at the image center
        Mat tmp = new Mat();
        Mat q0 = new Mat(complexImage, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(complexImage, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(complexImage, new Rect(cx, cy, cx, cy));


        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);


        // The mask uses centred coordinates, matching the shifted spectrum, so the kept disc lies
        // around the zero frequency.
        Mat filter = Mat.zeros(img_rgba.size(), CvType.CV_32F);

        // calculate distance of each point in the mask
        for (int j = 0; j < filter.rows(); j++) {
            for (int k = 0; k < filter.cols(); k++) {
                double dis = Math.sqrt((j - filter.rows() / 2) * (j - filter.rows() / 2)
                        + (k - filter.cols() / 2) * (k - filter.cols() / 2));
                double value = 0;
                if (dis <= 30){
                    value = 1;}
                else if (dis > 30){
                    value = 0;}
                filter.put(j, k, value);

            }
        }

        planes.clear();
        // Merging the mask with itself gives a two-channel matrix with the same layout as
        // complexImage, so mulSpectrums can combine them element by element; cells outside the
        // radius become zero in both channels.
        Core.merge(Arrays.asList(filter, filter), filter);
        // Flag 0 means no conjugation; the result overwrites complexImage.
        Core.mulSpectrums(complexImage, filter, complexImage,0);

        // move the origin back to the corners before the inverse transform
        cx = complexImage.cols()/2;
        cy = complexImage.rows()/2;
        tmp = new Mat();
        // The same diagonal swap run a second time returns the zero frequency to the corner, the
        // layout idft works on.
        q0 = new Mat(complexImage, new Rect(0, 0, cx, cy));
        q1 = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        q2 = new Mat(complexImage, new Rect(0, cy, cx, cy));
        q3 = new Mat(complexImage, new Rect(cx, cy, cx, cy));

        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Without DFT_SCALE the inverse is not divided by the pixel count; the min-max normalize
        // below removes that scale anyway.
        Core.idft(complexImage, complexImage);

        planes.clear();
        // Plane 0 is the real part, which becomes the picture; the imaginary part is dropped.
        Core.split(complexImage, planes);

        Mat output = new Mat();
        // Stretches the real part so its minimum becomes 0 and its maximum 255, whatever its
        // scale.
        Core.normalize(planes.get(0), output, 0, 255, Core.NORM_MINMAX);
        output.convertTo(output, CvType.CV_8UC1);

        Bitmap resultBitmap2 = Bitmap.createBitmap(output.cols(), output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, resultBitmap2);

        imageView17.setImageBitmap(resultBitmap2);
    }

    //ILPF
    public void idealLowpassFilter(View view){
        // The radius is in pixels. Empty or non-numeric text is refused on the field. A radius of 0
        // keeps only the centre element, and a negative one keeps none.
        try {
            x10 = Integer.parseInt(editText10.getText().toString());
        } catch (NumberFormatException e) {
            editText10.setError("Enter a whole number");
            return;
        }

        // From here on the steps match IDFT, with the user's radius x10 in place of 30.
        Mat img_rgba = new Mat();
        Utils.bitmapToMat(bitmap, img_rgba);

        Mat gray = new Mat();
        Imgproc.cvtColor(img_rgba, gray, Imgproc.COLOR_RGB2GRAY);

        // step 1
        Mat padded = new Mat();
        gray.convertTo(padded, CvType.CV_32FC1);

        // step 2
        List<Mat> planes = new ArrayList<Mat>();
        planes.add(padded);
        planes.add(Mat.zeros(padded.size(), CvType.CV_32F));

        // step 3
        Mat complexImage = new Mat();
        Core.merge(planes, complexImage);

        // step 4
        Core.dft(complexImage, complexImage);

        // step 5
        int cx = complexImage.cols()/2;
        int cy = complexImage.rows()/2;

        // rearrange the quadrants of Fourier image
        // so that the origin is at the image center
        Mat tmp = new Mat();
        Mat q0 = new Mat(complexImage, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(complexImage, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(complexImage, new Rect(cx, cy, cx, cy));


        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        //generate ILPF mask
        Mat filter = Mat.zeros(img_rgba.size(), CvType.CV_32F);

        // calculate distance of each point in the mask
        for (int j = 0; j < filter.rows(); j++) {
            for (int k = 0; k < filter.cols(); k++) {
                double dis = Math.sqrt((j - filter.rows() / 2) * (j - filter.rows() / 2)
                        + (k - filter.cols() / 2) * (k - filter.cols() / 2));
                double value = 0;
                // With x10 = 10 only cells within 10 of the centre survive. On a 256 by 256 image
                // the farthest corner lies about 181 away, so any radius of 182 or more keeps
                // every cell and gives back the grey image up to normalization.
                if (dis <= x10){
                    value = 1;}
                else if (dis > x10){
                    value = 0;}
                filter.put(j, k, value);

            }}

        planes.clear();
        Core.merge(Arrays.asList(filter, filter), filter);
        Core.mulSpectrums(complexImage, filter, complexImage,0);

        // move the origin back to the corners before the inverse transform
        cx = complexImage.cols()/2;
        cy = complexImage.rows()/2;
        tmp = new Mat();
        q0 = new Mat(complexImage, new Rect(0, 0, cx, cy));
        q1 = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        q2 = new Mat(complexImage, new Rect(0, cy, cx, cy));
        q3 = new Mat(complexImage, new Rect(cx, cy, cx, cy));

        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        Core.idft(complexImage, complexImage);

        planes.clear();
        Core.split(complexImage, planes);

        Mat output = new Mat();
        Core.normalize(planes.get(0), output, 0, 255, Core.NORM_MINMAX);
        output.convertTo(output, CvType.CV_8UC1);

        Bitmap resultBitmap2 = Bitmap.createBitmap(output.cols(), output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output, resultBitmap2);

        imageView17.setImageBitmap(resultBitmap2);
    }

    public void reset17(View view){
        // Shows the captured source bitmap again without any OpenCV work.
        imageView17.setImageBitmap(bitmap);
    }
}
