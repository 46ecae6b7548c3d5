/*
 * Computes the two-dimensional Fourier transform of a grayscale copy of one picture with OpenCV.
 * It then shows one of three results: the centred log-magnitude spectrum, that spectrum weighted
 * by a Butterworth highpass mask, or the picture rebuilt by the inverse transform after the mask
 * is applied with a fixed or typed cutoff. Each handler starts again from the original bitmap
 * field. It converts the picture to gray floats, adds a zero imaginary plane, transforms, and
 * swaps quadrants so the zero frequency lies at the centre, where the mask's distance is measured.
 * onCreate loads the native library before any handler runs.
 */
package com.dorvalio.user.imageprocessing;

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

public class ButterworthHighpassFilter extends AppCompatActivity {

    ImageView imageView21;
    EditText editText14;
    int x14;
    /**
     * Original picture, read once in onCreate; every handler transforms it afresh, and reset21
     * shows it again.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_butterworth_highpass_filter);
        Bundle extras = getIntent().getExtras();
        int imageId = extras.getInt("id");
        ImageAdapter ia = new ImageAdapter(this);
        imageView21 = (ImageView) findViewById(R.id.imageView21);
        imageView21.setImageResource(ia.images[imageId]);
        editText14 = (EditText) findViewById(R.id.editText14);
        getSupportActionBar().setTitle("Butterworth Highpass Filter");
        bitmap = ((BitmapDrawable) imageView21.getDrawable()).getBitmap();
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case R.id.info:
                startActivity(new Intent(this, Information21.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows log(1 + |F|) of the centred spectrum, stretched to 0..255.
     */
    public void DFT5(View v){

        Mat input2 = new Mat();
        // bitmapToMat yields four-channel RGBA, and cvtColor reduces it to one gray channel.
        Utils.bitmapToMat(bitmap, input2);
        Mat grayScale = new Mat();
        Imgproc.cvtColor(input2, grayScale, Imgproc.COLOR_RGB2GRAY);

        Mat inputFloat1 = new Mat();
        grayScale.convertTo(inputFloat1, CvType.CV_32FC1);
        List<Mat> complexStack = new ArrayList<>();
        complexStack.add(inputFloat1);
        // A zero imaginary plane beside the gray floats makes a two-channel complex input, so dft
        // returns the full complex spectrum in the same layout.
        complexStack.add(Mat.zeros(inputFloat1.size(), CvType.CV_32F));
        Mat complexInput = new Mat();
        Core.merge(complexStack, complexInput);
        Core.dft(complexInput, complexInput);

        List<Mat> realComplex = new ArrayList<>();
        Core.split(complexInput, realComplex);

        Mat magnitudeSpectrum = new Mat();
        // The magnitude is sqrt(re^2 + im^2) for each frequency.
        Core.magnitude(realComplex.get(0), realComplex.get(1), magnitudeSpectrum);

        // Adding 1 before the log keeps a zero magnitude at log(1) = 0 instead of minus infinity,
        // and a magnitude of 99 becomes log(100), about 4.6.
        Core.add(Mat.ones(magnitudeSpectrum.size(), CvType.CV_32F), magnitudeSpectrum, magnitudeSpectrum);
        Core.log(magnitudeSpectrum, magnitudeSpectrum);

        // These are integer halves: with an odd width such as 301, colCenter is 150, the quadrants
        // cover columns 0..299, and column 300 stays where it is.
        int colCenter = magnitudeSpectrum.cols()/2;
        int rowCenter = magnitudeSpectrum.rows()/2;

        // Swap quadrants so the zero frequency sits in the centre
        Mat q0 = new Mat(magnitudeSpectrum, new Rect(0, 0, colCenter, rowCenter));
        Mat q1 = new Mat(magnitudeSpectrum, new Rect(colCenter, 0, colCenter, rowCenter));
        Mat q2 = new Mat(magnitudeSpectrum, new Rect(0, rowCenter, colCenter, rowCenter));
        Mat q3 = new Mat(magnitudeSpectrum, new Rect(colCenter, rowCenter, colCenter, rowCenter));
        // q0 to q3 are views onto magnitudeSpectrum, so copyTo into them rewrites the spectrum in
        // place; dst0 holds one quadrant while its partner overwrites it.
        Mat dst0 = new Mat();

        q0.copyTo(dst0);
        q3.copyTo(q0);
        dst0.copyTo(q3);

        q1.copyTo(dst0);
        q2.copyTo(q1);
        dst0.copyTo(q2);

        // The stretch comes before the conversion to 8 bits, so log values, about 18 at most for a
        // 512x512 image, are spread over 0..255 before they are rounded.
        Core.normalize(magnitudeSpectrum, magnitudeSpectrum, 0, 255, Core.NORM_MINMAX, CvType.CV_8UC1);

        // The local bitmap shadows the field, so the original stays untouched for later handlers
        // and reset21.
        Bitmap bitmap = Bitmap.createBitmap(magnitudeSpectrum.cols(), magnitudeSpectrum.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(magnitudeSpectrum, bitmap);
        imageView21.setImageBitmap(bitmap);

    }

    /**
     * Shows the centred log-magnitude spectrum after weighting it by the mask with a fixed cutoff
     * of 10.
     */
    public void butterworthHighpassFilterMask(View v){

        Mat input2 = new Mat();
        Utils.bitmapToMat(bitmap, input2);
        Mat grayScale = new Mat();
        Imgproc.cvtColor(input2, grayScale, Imgproc.COLOR_RGB2GRAY);

        Mat inputFloat1 = new Mat();
        grayScale.convertTo(inputFloat1, CvType.CV_32FC1);
        List<Mat> complexStack = new ArrayList<>();
        complexStack.add(inputFloat1);
        complexStack.add(Mat.zeros(inputFloat1.size(), CvType.CV_32F));
        Mat complexInput = new Mat();
        Core.merge(complexStack, complexInput);
        Core.dft(complexInput, complexInput);

        List<Mat> realComplex = new ArrayList<>();
        Core.split(complexInput, realComplex);

        Mat magnitudeSpectrum = new Mat();
        Core.magnitude(realComplex.get(0), realComplex.get(1), magnitudeSpectrum);

        Core.add(Mat.ones(magnitudeSpectrum.size(), CvType.CV_32F), magnitudeSpectrum, magnitudeSpectrum);
        Core.log(magnitudeSpectrum, magnitudeSpectrum);

        int colCenter = magnitudeSpectrum.cols()/2;
        int rowCenter = magnitudeSpectrum.rows()/2;

        Mat q0 = new Mat(magnitudeSpectrum, new Rect(0, 0, colCenter, rowCenter));
        Mat q1 = new Mat(magnitudeSpectrum, new Rect(colCenter, 0, colCenter, rowCenter));
        Mat q2 = new Mat(magnitudeSpectrum, new Rect(0, rowCenter, colCenter, rowCenter));
        Mat q3 = new Mat(magnitudeSpectrum, new Rect(colCenter, rowCenter, colCenter, rowCenter));
        Mat dst0 = new Mat();

        q0.copyTo(dst0);
        q3.copyTo(q0);
        dst0.copyTo(q3);

        q1.copyTo(dst0);
        q2.copyTo(q1);
        dst0.copyTo(q2);

        // With no type argument the stretch keeps CV_32F, so the spectrum can later be multiplied
        // by the float mask.
        Core.normalize(magnitudeSpectrum, magnitudeSpectrum, 0, 255, Core.NORM_MINMAX);

        Mat result = new Mat();

        // Butterworth highpass of order 1: H = 1 / (1 + (D0 / D)^2)
        double cutoffFrequency = 10;
        double distance = 0;
        // The mask has the picture's size, which is also the spectrum's, and is centred at
        // (rows/2, cols/2), the point the quadrant swap moves the zero frequency to.
        Mat butterworthFilter = Mat.zeros(input2.size(), CvType.CV_32F);
        for(int i = 0; i < butterworthFilter.rows(); i++){
            for(int j = 0; j < butterworthFilter.cols(); j++){
                distance = Math.sqrt((i - butterworthFilter.rows()/2) * (i - butterworthFilter.rows()/2) + (j - butterworthFilter.cols()/2) * (j - butterworthFilter.cols()/2));
                // Worked values for a cutoff of 10: distance 5 gives 1/(1+4) = 0.2, distance 10
                // gives 0.5 and distance 20 gives 0.8. At the centre the distance is 0, 10/0 is
                // infinity in double arithmetic, and the weight is exactly 0.
                butterworthFilter.put(i, j, 1.0/(1.0+Math.pow((cutoffFrequency/distance), 2.0)));
            }
        }


        Core.normalize(magnitudeSpectrum, magnitudeSpectrum, 0, 255, Core.NORM_MINMAX);
        // Takes the element-wise product of two single-channel float Mats of equal size, so a
        // spectrum value of 200 at distance 20 becomes 160.
        Core.multiply(magnitudeSpectrum, butterworthFilter, result);

        // The values already lie in 0..255, so the 8-bit conversion only rounds.
        result.convertTo(result, CvType.CV_8UC1);

        Bitmap bitmap = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, bitmap);
        imageView21.setImageBitmap(bitmap);

    }

    /**
     * Applies the cutoff-10 mask to the centred complex spectrum, moves the quadrants back,
     * inverts the transform and shows the stretched result as the filtered picture.
     */
    public void IDFT5(View v){

        Mat input2 = new Mat();
        Utils.bitmapToMat(bitmap, input2);
        Mat grayScale = new Mat();
        Imgproc.cvtColor(input2, grayScale, Imgproc.COLOR_RGB2GRAY);

        Mat inputFloat1 = new Mat();
        grayScale.convertTo(inputFloat1, CvType.CV_32FC1);
        List<Mat> complexStack = new ArrayList<>();
        complexStack.add(inputFloat1);
        complexStack.add(Mat.zeros(inputFloat1.size(), CvType.CV_32F));
        Mat complexInput = new Mat();
        Core.merge(complexStack, complexInput);
        Core.dft(complexInput, complexInput);

        // Here the swap works on the two-channel complex spectrum itself, so the centred mask
        // lines up with the frequencies it weights.
        int colCenter = complexInput.cols()/2;
        int rowCenter = complexInput.rows()/2;

        Mat q0 = new Mat(complexInput, new Rect(0, 0, colCenter, rowCenter));
        Mat q1 = new Mat(complexInput, new Rect(colCenter, 0, colCenter, rowCenter));
        Mat q2 = new Mat(complexInput, new Rect(0, rowCenter, colCenter, rowCenter));
        Mat q3 = new Mat(complexInput, new Rect(colCenter, rowCenter, colCenter, rowCenter));
        Mat dst0 = new Mat();

        q0.copyTo(dst0);
        q3.copyTo(q0);
        dst0.copyTo(q3);

        q1.copyTo(dst0);
        q2.copyTo(q1);
        dst0.copyTo(q2);

        double cutoffFrequency = 10;
        double distance = 0;
        Mat butterworthFilter = Mat.zeros(input2.size(), CvType.CV_32F);
        for(int i = 0; i < butterworthFilter.rows(); i++){
            for(int j = 0; j < butterworthFilter.cols(); j++){
                distance = Math.sqrt((i - butterworthFilter.rows()/2) * (i - butterworthFilter.rows()/2) + (j - butterworthFilter.cols()/2) * (j - butterworthFilter.cols()/2));
                butterworthFilter.put(i, j, 1.0/(1.0+Math.pow((cutoffFrequency/distance), 2.0)));
            }
        }

        // Merging the mask with itself gives it two channels, matching complexInput as
        // mulSpectrums requires.
        Core.merge(Arrays.asList(butterworthFilter, butterworthFilter), butterworthFilter);

        // mulSpectrums multiplies element by element as complex numbers; flag 0 selects neither
        // per-row spectra nor conjugation of the second operand.
        Core.mulSpectrums(complexInput, butterworthFilter, complexInput, 0);

        // Undo the quadrant swap before the inverse transform
        int colCenter1 = complexInput.cols()/2;
        int rowCenter1 = complexInput.rows()/2;

        Mat q01 = new Mat(complexInput, new Rect(0, 0, colCenter1, rowCenter1));
        Mat q11 = new Mat(complexInput, new Rect(colCenter1, 0, colCenter1, rowCenter1));
        Mat q21 = new Mat(complexInput, new Rect(0, rowCenter1, colCenter1, rowCenter1));
        Mat q31 = new Mat(complexInput, new Rect(colCenter1, rowCenter1, colCenter1, rowCenter1));
        // The same two swaps over the same rectangles undo themselves, so each frequency returns
        // to the place dft put it, which is where idft expects it.
        Mat dst01 = new Mat();

        q01.copyTo(dst01);
        q31.copyTo(q01);
        dst01.copyTo(q31);

        q11.copyTo(dst01);
        q21.copyTo(q11);
        dst01.copyTo(q21);

        // idft without DFT_SCALE leaves the values multiplied by rows*cols, and the min-max
        // stretch below removes that factor.
        Core.idft(complexInput, complexInput);
        Core.split(complexInput, complexStack);

        Mat idftOutput = new Mat();
        // The stretch runs in float, so convertTo then only rounds into 0..255; the lowest value
        // becomes black and the highest becomes white.
        Core.normalize(complexStack.get(0), idftOutput, 0, 255, Core.NORM_MINMAX);
        idftOutput.convertTo(idftOutput, CvType.CV_8UC1);

        Bitmap bitmap = Bitmap.createBitmap(idftOutput.cols(), idftOutput.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(idftOutput, bitmap);
        imageView21.setImageBitmap(bitmap);

    }

    /**
     * Runs the same pipeline as IDFT5, but reads the cutoff from editText14.
     */
    public void butterworthHighpassFilter(View v){
        // Cutoff radius D0 in pixels of the centred spectrum; empty or non-numeric text, and a D0
        // of 0 (0/0 at the centre), are refused on the field.
        try {
            x14 = Integer.parseInt(editText14.getText().toString());
        } catch (NumberFormatException e) {
            editText14.setError("Enter a whole number");
            return;
        }
        if (x14 == 0) {
            editText14.setError("Enter a cut-off other than 0");
            return;
        }

        Mat input2 = new Mat();
        Utils.bitmapToMat(bitmap, input2);
        Mat grayScale = new Mat();
        Imgproc.cvtColor(input2, grayScale, Imgproc.COLOR_RGB2GRAY);

        Mat inputFloat1 = new Mat();
        grayScale.convertTo(inputFloat1, CvType.CV_32FC1);
        List<Mat> complexStack = new ArrayList<>();
        complexStack.add(inputFloat1);
        complexStack.add(Mat.zeros(inputFloat1.size(), CvType.CV_32F));
        Mat complexInput = new Mat();
        Core.merge(complexStack, complexInput);
        Core.dft(complexInput, complexInput);

        int colCenter = complexInput.cols()/2;
        int rowCenter = complexInput.rows()/2;

        Mat q0 = new Mat(complexInput, new Rect(0, 0, colCenter, rowCenter));
        Mat q1 = new Mat(complexInput, new Rect(colCenter, 0, colCenter, rowCenter));
        Mat q2 = new Mat(complexInput, new Rect(0, rowCenter, colCenter, rowCenter));
        Mat q3 = new Mat(complexInput, new Rect(colCenter, rowCenter, colCenter, rowCenter));
        Mat dst0 = new Mat();

        q0.copyTo(dst0);
        q3.copyTo(q0);
        dst0.copyTo(q3);

        q1.copyTo(dst0);
        q2.copyTo(q1);
        dst0.copyTo(q2);

        // The ratio is squared, so a negative cutoff gives the same mask as its absolute value:
        // -30 and 30 both give weight 0.5 at distance 30. A larger cutoff weakens more of the low
        // frequencies.
        double cutoffFrequency = x14;
        double distance = 0;
        Mat butterworthFilter = Mat.zeros(input2.size(), CvType.CV_32F);
        for(int i = 0; i < butterworthFilter.rows(); i++){
            for(int j = 0; j < butterworthFilter.cols(); j++){
                // With a cutoff of 30, a frequency at distance 60 keeps 1/(1+0.25) = 0.8 of its
                // value.
                distance = Math.sqrt((i - butterworthFilter.rows()/2) * (i - butterworthFilter.rows()/2) + (j - butterworthFilter.cols()/2) * (j - butterworthFilter.cols()/2));
                butterworthFilter.put(i, j, 1.0/(1.0+Math.pow((cutoffFrequency/distance), 2.0)));
            }
        }

        Core.merge(Arrays.asList(butterworthFilter, butterworthFilter), butterworthFilter);

        Core.mulSpectrums(complexInput, butterworthFilter, complexInput, 0);

        int colCenter1 = complexInput.cols()/2;
        int rowCenter1 = complexInput.rows()/2;

        Mat q01 = new Mat(complexInput, new Rect(0, 0, colCenter1, rowCenter1));
        Mat q11 = new Mat(complexInput, new Rect(colCenter1, 0, colCenter1, rowCenter1));
        Mat q21 = new Mat(complexInput, new Rect(0, rowCenter1, colCenter1, rowCenter1));
        Mat q31 = new Mat(complexInput, new Rect(colCenter1, rowCenter1, colCenter1, rowCenter1));
        Mat dst01 = new Mat();

        q01.copyTo(dst01);
        q31.copyTo(q01);
        dst01.copyTo(q31);

        q11.copyTo(dst01);
        q21.copyTo(q11);
        dst01.copyTo(q21);

        // After the swap back, idft turns the weighted spectrum into an image, and as in IDFT5 the
        // stretch below absorbs the rows*cols factor.
        Core.idft(complexInput, complexInput);
        Core.split(complexInput, complexStack);

        Mat idftOutput = new Mat();
        Core.normalize(complexStack.get(0), idftOutput, 0, 255, Core.NORM_MINMAX);
        idftOutput.convertTo(idftOutput, CvType.CV_8UC1);

        Bitmap bitmap = Bitmap.createBitmap(idftOutput.cols(), idftOutput.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(idftOutput, bitmap);
        imageView21.setImageBitmap(bitmap);

    }

    /**
     * Shows the unchanged original again, replacing whatever the last handler displayed.
     */
    public void reset21(View v){
        imageView21.setImageBitmap(bitmap);
    }

}
