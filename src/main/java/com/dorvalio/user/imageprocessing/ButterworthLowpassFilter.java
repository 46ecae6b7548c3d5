/*
 * Shows a chosen sample image and, on button presses, replaces it with stages of frequency-domain
 * low-pass filtering computed with OpenCV. Every operation starts again from the bitmap captured
 * in onCreate. It converts that bitmap to grey 32-bit float, pairs it with a zero imaginary plane
 * and runs a forward DFT. DFT2 shows the log magnitude spectrum, and butterworthLowpassFilterMask
 * shows that spectrum weighted by a fixed-radius mask. IDFT2 and butterworthLowpassFilter multiply
 * the centred spectrum by the mask, undo the centring and invert it back to an image. reset18
 * restores the original, and the info menu item opens Information18.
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

public class ButterworthLowpassFilter extends AppCompatActivity {

    ImageView imageView18;
    /**
     * Unprocessed image taken from the view in onCreate; every operation reads it, so results
     * never build on each other, and reset18 shows it again.
     */
    private Bitmap bitmap;
    EditText editText11;
    /**
     * Cut-off radius last parsed from editText11 by butterworthLowpassFilter.
     */
    int x11;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_butterworth_lowpass_filter);

        Bundle extras = getIntent().getExtras();
        // "id" is the index into imageAdapter.images; without extras getExtras returns null and
        // this line throws, while a missing key reads as 0.
        int position = extras.getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);

        imageView18 = (ImageView) findViewById(R.id.imageView18);

        imageView18.setImageResource(imageAdapter.images[position]);

        editText11 = (EditText) findViewById(R.id.editText11);



        getSupportActionBar().setTitle("Butterworth Lowpass Filter");

        // Read only after setImageResource, so it holds the selected image; the cast assumes the
        // resource decodes to a BitmapDrawable.
        BitmapDrawable drawable = (BitmapDrawable) imageView18.getDrawable();
        bitmap = drawable.getBitmap();


        // Loads OpenCV's native code, which the Mat calls in the click handlers need; those
        // handlers can only run after onCreate returns.
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.info) {
            Intent intent = new Intent(this, Information18.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Displays the log-scaled magnitude spectrum with the zero frequency moved to the centre; the
     * View argument is not read.
     */
    public void DFT2(View view){
        Mat source = new Mat();
        Utils.bitmapToMat(bitmap, source);

        Mat sourceGrey = new Mat();
        Imgproc.cvtColor(source, sourceGrey, Imgproc.COLOR_RGB2GRAY);
        //Get sourceGrey in 32 bit floating point format
        Mat scr32 = new Mat();
        sourceGrey.convertTo(scr32, CvType.CV_32FC1);
        //Create a merge list of scr32 and a zero element mat of same size  so as to fill the imaginary part of output complex image of DFT

        List<Mat> mergeList = new ArrayList<Mat>();
        mergeList.add(scr32);
        mergeList.add(Mat.zeros(scr32.size(), CvType.CV_32F));

        Mat complexImage = new Mat();

        Core.merge(mergeList, complexImage);

        // Runs in place; with no flags the output keeps the two-channel real/imaginary layout of
        // the input.
        Core.dft(complexImage, complexImage);

        List<Mat> splitList = new ArrayList<Mat>();
        Core.split(complexImage, splitList);

        Mat magnitudeImage = new Mat();
        // Per element sqrt(re² + im²), for example re 3 and im 4 give 5.
        Core.magnitude(splitList.get(0), splitList.get(1), magnitudeImage);

        // Adding 1 before the log keeps zero magnitudes at log(1) = 0 rather than negative
        // infinity, and the log compresses the large zero-frequency value so weaker frequencies
        // stay visible.
        Core.add(Mat.ones(magnitudeImage.size(), CvType.CV_32F), magnitudeImage, magnitudeImage);
        Core.log(magnitudeImage, magnitudeImage);

        //Rearrange image
        int cx = magnitudeImage.cols() / 2;
        int cy = magnitudeImage.rows() / 2;

        // The four quadrants are views sharing magnitudeImage's data, so copying between them
        // rewrites the image. Swapping the diagonal pairs moves the zero frequency from the
        // top-left corner to (cx, cy). With an odd width or height, the last column or row lies
        // outside every quadrant and stays where it is.
        Mat q0 = new Mat(magnitudeImage, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(magnitudeImage, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(magnitudeImage, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(magnitudeImage, new Rect(cx, cy, cx, cy));

        Mat temp = new Mat();

        // temp holds one quadrant, because copying a pair directly would overwrite data that is
        // still to be copied.
        q0.copyTo(temp);
        q3.copyTo(q0);
        temp.copyTo(q3);
        q1.copyTo(temp);
        q2.copyTo(q1);
        temp.copyTo(q2);

        // Min-max stretch to 0..255 with output type CV_8UC1, a single-channel layout that
        // matToBitmap writes as grey.
        Core.normalize(magnitudeImage, magnitudeImage, 0, 255, Core.NORM_MINMAX, CvType.CV_8UC1);

        Bitmap bmp2 = Bitmap.createBitmap(magnitudeImage.cols(), magnitudeImage.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(magnitudeImage, bmp2);

        imageView18.setImageBitmap(bmp2);

    }

    /**
     * Shows the centred log spectrum multiplied by a Butterworth low-pass mask with a fixed
     * cut-off of 30, so only frequencies near the centre keep their brightness.
     */
    public void butterworthLowpassFilterMask(View view){
        Mat source = new Mat();
        Utils.bitmapToMat(bitmap, source);

        Mat sourceGrey = new Mat();
        Imgproc.cvtColor(source, sourceGrey, Imgproc.COLOR_RGB2GRAY);
        //Get sourceGrey in 32 bit floating point format
        Mat scr32 = new Mat();
        sourceGrey.convertTo(scr32, CvType.CV_32FC1);
        //Create a merge list of scr32 and a zero element mat of same size  so as to fill the imaginary part of output complex image of DFT

        List<Mat> mergeList = new ArrayList<Mat>();
        mergeList.add(scr32);
        mergeList.add(Mat.zeros(scr32.size(), CvType.CV_32F));

        Mat complexImage = new Mat();

        Core.merge(mergeList, complexImage);

        Core.dft(complexImage, complexImage);

        List<Mat> splitList = new ArrayList<Mat>();
        Core.split(complexImage, splitList);

        Mat magnitudeImage = new Mat();
        Core.magnitude(splitList.get(0), splitList.get(1), magnitudeImage);

        Core.add(Mat.ones(magnitudeImage.size(), CvType.CV_32F), magnitudeImage, magnitudeImage);
        Core.log(magnitudeImage, magnitudeImage);

        //Rearrange image
        int cx = magnitudeImage.cols() / 2;
        int cy = magnitudeImage.rows() / 2;

        Mat q0 = new Mat(magnitudeImage, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(magnitudeImage, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(magnitudeImage, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(magnitudeImage, new Rect(cx, cy, cx, cy));

        Mat temp = new Mat();

        q0.copyTo(temp);
        q3.copyTo(q0);
        temp.copyTo(q3);
        q1.copyTo(temp);
        q2.copyTo(q1);
        temp.copyTo(q2);

        // Without a dtype argument the result stays 32-bit float, so it can be multiplied by the
        // float mask below.
        Core.normalize(magnitudeImage, magnitudeImage, 0, 255, Core.NORM_MINMAX);

        // Create mask
        Mat imageL = new Mat();
        // The mask has the image's size, so it lines up with the spectrum element by element.
        Mat mask = Mat.zeros(source.size(), CvType.CV_32F);
        for(int a=0;a<mask.rows();a++){
            for(int b=0;b<mask.cols();b++){
                // H = 1 / (1 + (D/30)²), where D is the distance from the integer centre (rows/2,
                // cols/2). For example, D = 0 gives 1, D = 30 gives 0.5 and D = 60 gives 1/(1+4) =
                // 0.2.
                double calculate = 1/(1+Math.pow( (Math.sqrt(((a-mask.rows()/2)*(a-mask.rows()/2))+((b-mask.cols()/2)*(b-mask.cols()/2)))/30)  , 2));
                mask.put(a,b,calculate);
            }
        }
        Core.normalize(magnitudeImage, magnitudeImage, 0, 255, Core.NORM_MINMAX);
        // Element-wise product, not a matrix product; convertTo below rounds and saturates the
        // float result to 0..255.
        Core.multiply(magnitudeImage, mask, imageL);
        imageL.convertTo(imageL, CvType.CV_8UC1);

        Bitmap bmp2 = Bitmap.createBitmap(imageL.cols(), imageL.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(imageL, bmp2);

        imageView18.setImageBitmap(bmp2);

    }

    /**
     * Filters the grey image in the frequency domain with the fixed cut-off 30 mask and shows the
     * inverse transform.
     */
    public void IDFT2(View view){
        Mat source = new Mat();
        Utils.bitmapToMat(bitmap, source);

        Mat sourceGrey = new Mat();
        Imgproc.cvtColor(source, sourceGrey, Imgproc.COLOR_RGB2GRAY);
        //Get sourceGrey in 32 bit floating point format
        Mat scr32 = new Mat();
        sourceGrey.convertTo(scr32, CvType.CV_32FC1);
        //Create a merge list of scr32 and a zero element mat of same size  so as to fill the imaginary part of output complex image of DFT

        List<Mat> mergeList = new ArrayList<Mat>();
        mergeList.add(scr32);
        mergeList.add(Mat.zeros(scr32.size(), CvType.CV_32F));

        Mat complexImage = new Mat();

        Core.merge(mergeList, complexImage);

        Core.dft(complexImage, complexImage);

        //Rearrange image
        int cx = complexImage.cols() / 2;
        int cy = complexImage.rows() / 2;

        // Here the swap acts on the complex spectrum, so both the real and imaginary planes are
        // centred before masking.
        Mat q0 = new Mat(complexImage, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(complexImage, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(complexImage, new Rect(cx, cy, cx, cy));

        Mat temp = new Mat();

        q0.copyTo(temp);
        q3.copyTo(q0);
        temp.copyTo(q3);
        q1.copyTo(temp);
        q2.copyTo(q1);
        temp.copyTo(q2);

        // Create mask
        Mat mask = Mat.zeros(source.size(), CvType.CV_32F);
        for(int a=0;a<mask.rows();a++) {
            for (int b = 0; b < mask.cols(); b++) {
                double calculate = 1 / (1 + Math.pow((Math.sqrt(((a - mask.rows() / 2) * (a - mask.rows() / 2)) + ((b - mask.cols() / 2) * (b - mask.cols() / 2))) / 30), 2));
                mask.put(a, b, calculate);
            }
        }
        // For complex image
        Core.merge(Arrays.asList(mask, mask), mask);
        Core.mulSpectrums(complexImage, mask, complexImage, 0);

        //Rearrange image
        cx = complexImage.cols()/2;
        cy = complexImage.rows()/2;

        // The same quadrant swap moves the zero frequency back to the top-left corner that idft
        // expects; for even sizes, swapping twice restores the original layout.
        Mat g0 = new Mat(complexImage, new Rect(0, 0, cx, cy));
        Mat g1 = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        Mat g2 = new Mat(complexImage, new Rect(0, cy, cx, cy));
        Mat g3 = new Mat(complexImage, new Rect(cx, cy, cx, cy));

        Mat tmp = new Mat();

        g0.copyTo(tmp);
        g3.copyTo(g0);
        tmp.copyTo(g3);
        g1.copyTo(tmp);
        g2.copyTo(g1);
        tmp.copyTo(g2);

        // Without a scale flag idft does not divide by the pixel count, so values come out large;
        // the normalize below rescales them.
        Core.idft(complexImage, complexImage);

        Core.split(complexImage, mergeList);

        Mat newImage = new Mat();

        // The min-max stretch makes the shown image independent of that missing scale; for
        // example, values from 1000 to 5000 map linearly so that 3000 lands at 127.5.
        Core.normalize(mergeList.get(0), newImage, 0, 255, Core.NORM_MINMAX);

        newImage.convertTo(newImage, CvType.CV_8UC1);
        Bitmap bmp2 = Bitmap.createBitmap(newImage.cols(), newImage.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(newImage, bmp2);

        imageView18.setImageBitmap(bmp2);
    }

    /**
     * Same pipeline as IDFT2, but the cut-off radius comes from editText11; a larger value keeps
     * more high frequencies and so blurs less.
     */
    public void butterworthLowpassFilter(View view) {

        // An empty or non-numeric entry, or a cut-off of 0, is refused on the field.
        try {
            x11 = Integer.parseInt(editText11.getText().toString());
        } catch (NumberFormatException e) {
            editText11.setError("Enter a whole number");
            return;
        }
        if (x11 == 0) {
            editText11.setError("Enter a cut-off other than 0");
            return;
        }

        Mat source = new Mat();
        Utils.bitmapToMat(bitmap, source);

        Mat sourceGrey = new Mat();
        Imgproc.cvtColor(source, sourceGrey, Imgproc.COLOR_RGB2GRAY);
        //Get sourceGrey in 32 bit floating point format
        Mat scr32 = new Mat();
        sourceGrey.convertTo(scr32, CvType.CV_32FC1);
        //Create a merge list of scr32 and a zero element mat of same size  so as to fill the imaginary part of output complex image of DFT

        List<Mat> mergeList = new ArrayList<Mat>();
        mergeList.add(scr32);
        mergeList.add(Mat.zeros(scr32.size(), CvType.CV_32F));

        Mat complexImage = new Mat();

        Core.merge(mergeList, complexImage);

        Core.dft(complexImage, complexImage);

        //Rearrange image
        int cx = complexImage.cols() / 2;
        int cy = complexImage.rows() / 2;

        Mat q0 = new Mat(complexImage, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(complexImage, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(complexImage, new Rect(cx, cy, cx, cy));

        Mat temp = new Mat();

        q0.copyTo(temp);
        q3.copyTo(q0);
        temp.copyTo(q3);
        q1.copyTo(temp);
        q2.copyTo(q1);
        temp.copyTo(q2);

        // Create mask
        Mat mask = Mat.zeros(source.size(), CvType.CV_32F);
        // A cut-off of 0 would divide by zero and was refused above. A negative value acts like its
        // magnitude, since the ratio is squared.
        double cutOFF = x11;
        for(int a=0;a<mask.rows();a++) {
            for (int b = 0; b < mask.cols(); b++) {
                // With cutOFF 10 the mask falls to 0.5 at distance 10 and to 0.2 at distance 20;
                // with 100 it is still 0.5 at distance 100.
                double calculate = 1 / (1 + Math.pow((Math.sqrt(((a - mask.rows() / 2) * (a - mask.rows() / 2)) + ((b - mask.cols() / 2) * (b - mask.cols() / 2))) /cutOFF), 2));
                mask.put(a, b, calculate);
            }
        }


        // For complex image
        Core.merge(Arrays.asList(mask, mask), mask);
        Core.mulSpectrums(complexImage, mask, complexImage, 0);

        //Rearrange image
        cx = complexImage.cols()/2;
        cy = complexImage.rows()/2;

        Mat g0 = new Mat(complexImage, new Rect(0, 0, cx, cy));
        Mat g1 = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        Mat g2 = new Mat(complexImage, new Rect(0, cy, cx, cy));
        Mat g3 = new Mat(complexImage, new Rect(cx, cy, cx, cy));

        Mat tmp = new Mat();

        g0.copyTo(tmp);
        g3.copyTo(g0);
        tmp.copyTo(g3);
        g1.copyTo(tmp);
        g2.copyTo(g1);
        tmp.copyTo(g2);

        Core.idft(complexImage, complexImage);

        Core.split(complexImage, mergeList);

        Mat newImage = new Mat();

        Core.normalize(mergeList.get(0), newImage, 0, 255, Core.NORM_MINMAX);

        newImage.convertTo(newImage, CvType.CV_8UC1);
        Bitmap b = Bitmap.createBitmap(newImage.cols(), newImage.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(newImage, b);

        imageView18.setImageBitmap(b);

    }

    /**
     * Shows the unprocessed bitmap again and drops whatever result the previous button produced.
     */
    public void reset18(View view){

        imageView18.setImageBitmap(bitmap);
    }

}
