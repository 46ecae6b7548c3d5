/*
 * Shows the Fourier spectrum of one picture and applies a Gaussian high-pass filter to it in the
 * frequency domain. DFT6 displays the centred log-magnitude spectrum. IDFT6 and
 * gaussianHighpassFilter transform the grey image, centre the spectrum, multiply it by a mask that
 * is 0 at the centre and rises towards 1, swap it back, invert it and show the real part. IDFT6
 * fixes sigma at 10, while gaussianHighpassFilter reads it from editText15, and
 * gaussianHighpassFilterMask shows the centred spectrum after masking. All four start from the
 * bitmap captured in onCreate, which reset22 shows again.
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

public class GaussianHighpassFilter extends AppCompatActivity {

    ImageView imageView22;
    private Bitmap bitmap;
    EditText editText15;
    /**
     * Last accepted cut-off, used as the Gaussian sigma; written only by gaussianHighpassFilter.
     */
    int cutoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaussian_highpass_filter);

        Bundle bundle = getIntent().getExtras();
        int photo = bundle.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView22 = (ImageView) findViewById(R.id.imageView22);
        imageView22.setImageResource(imageAdapter.images[photo]);
        editText15 = (EditText) findViewById(R.id.editText15);
        getSupportActionBar().setTitle("Gaussian Highpass Filter");

        bitmap = ((BitmapDrawable)imageView22.getDrawable()).getBitmap();
        OpenCVLoader.initDebug();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.info:
                Intent intent = new Intent(this, Information22.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void DFT6(View view){
        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);

        Mat img = new Mat();

        // COLOR_RGB2GRAY also accepts the four-channel RGBA Mat from bitmapToMat and reduces it to
        // one 8-bit channel, the single plane the transform works on.
        Imgproc.cvtColor(original, img, Imgproc.COLOR_RGB2GRAY); //this is a gray scale image.

        Mat img_float = new Mat();
        // dft needs floating-point input, so the 8-bit grey values are widened to 32-bit floats.
        img.convertTo(img_float, CvType.CV_32FC1);

        List<Mat> planes = new ArrayList<Mat>();
        planes.add(img_float);
        // A zero imaginary plane is merged with the real one into a two-channel complex Mat, so
        // dft returns the full complex spectrum in place.
        planes.add(Mat.zeros(img_float.size(), CvType.CV_32F));
        Mat complexImage = new Mat();
        Core.merge(planes, complexImage);
        Core.dft(complexImage, complexImage);

        List<Mat> newPlanes = new ArrayList<Mat>();
        Core.split(complexImage, newPlanes);

        Mat spect = new Mat();
        Core.magnitude(newPlanes.get(0), newPlanes.get(1), spect);
        // Adding 1 before the log keeps zero magnitudes at log(1) = 0 instead of minus infinity
        // and compresses large values, so a magnitude of 1000 becomes about 6.9.
        Core.add(Mat.ones(spect.size(), CvType.CV_32F), spect, spect);
        Core.log(spect, spect);

        // Shifting all quadrants to center.
        int cx = spect.cols()/2;
        int cy = spect.rows()/2;

        Mat tmp = new Mat();

        // These four Mats are views into spect, not copies, so copyTo into them rewrites spect
        // itself. For a 640 by 480 image, cx is 320, cy is 240 and each view is 320 by 240.
        Mat top_left = new Mat(spect, new Rect(0,0,cx,cy));
        Mat top_right = new Mat(spect, new Rect(cx, 0, cx, cy));
        Mat bot_left = new Mat(spect, new Rect(0, cy, cx, cy));
        Mat bot_right = new Mat(spect, new Rect(cx, cy, cx, cy));

        // Swapping diagonal quadrants moves the zero frequency from the corner (0,0) to the centre
        // (cx, cy). tmp holds one quadrant during each swap, since copying one view straight into
        // the other would lose its pixels.
        top_left.copyTo(tmp);
        bot_right.copyTo(top_left);
        tmp.copyTo(bot_right);

        top_right.copyTo(tmp);
        bot_left.copyTo(top_right);
        tmp.copyTo(bot_left);

        // To display magnitude spectrum of the image
        // NORM_MINMAX stretches the darkest value to 0 and the brightest to 255 for display.
        Core.normalize(spect, spect, 0, 255, Core.NORM_MINMAX, CvType.CV_8UC1);

        Bitmap processedImage = Bitmap.createBitmap(spect.cols(), spect.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(spect, processedImage);
        imageView22.setImageBitmap(processedImage);
    }

    public void IDFT6(View view){
        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);

        Mat img = new Mat();

        Imgproc.cvtColor(original, img, Imgproc.COLOR_RGB2GRAY); //this is a gray scale image.

        Mat img_float = new Mat();
        img.convertTo(img_float, CvType.CV_32FC1);

        List<Mat> planes = new ArrayList<Mat>();
        planes.add(img_float);
        planes.add(Mat.zeros(img_float.size(), CvType.CV_32F));
        Mat complexImage = new Mat();
        Core.merge(planes, complexImage);
        Core.dft(complexImage, complexImage);

        // Here the complex spectrum itself, not its magnitude, is centred, so the mask's centre
        // lines up with the zero frequency.
        int cx = complexImage.cols()/2;
        int cy = complexImage.rows()/2;

        Mat tmp = new Mat();

        Mat top_left = new Mat(complexImage, new Rect(0, 0, cx, cy));
        Mat top_right = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        Mat bot_left = new Mat(complexImage, new Rect(0, cy, cx, cy));
        Mat bot_right = new Mat(complexImage, new Rect(cx, cy, cx, cy));

        top_left.copyTo(tmp);
        bot_right.copyTo(top_left);
        tmp.copyTo(bot_right);

        top_right.copyTo(tmp);
        bot_left.copyTo(top_right);
        tmp.copyTo(bot_left);

        // dft keeps the input size here, so a mask of original.size() matches complexImage element
        // for element.
        Mat mask = Mat.zeros(original.size(), CvType.CV_32F);
        double sigma = 10;
        for (int u = 0; u < mask.rows(); u++){
            for (int v = 0; v < mask.cols(); v++){
                // H = 1 - exp(-D²/(2σ²)), with D the distance from (rows/2, cols/2). With sigma
                // 10, D = 0 gives 0, so the average brightness is removed; D = 10 gives about 0.39
                // and D = 20 about 0.86, so low frequencies are cut and high ones pass.
                double H = 1 - Math.exp(-((u-mask.rows()/2)*(u-mask.rows()/2) + (v-mask.cols()/2)*(v-mask.cols()/2))/(2*Math.pow(sigma,2)));
                mask.put(u, v, H);
            }
        }

        // The single-channel mask is duplicated into two channels to match complexImage's layout,
        // and mulSpectrums then multiplies the two element by element as complex values.
        List<Mat> list_mat = Arrays.asList(mask, mask);
        Core.merge(list_mat, mask);
        Core.mulSpectrums(complexImage, mask, complexImage, 0);

        int cx1 = complexImage.cols()/2;
        int cy1 = complexImage.rows()/2;

        Mat tmp1 = new Mat();

        Mat top_left1 = new Mat(complexImage, new Rect(0,0,cx1,cy1));
        Mat top_right1 = new Mat(complexImage, new Rect(cx1, 0, cx1, cy1));
        Mat bot_left1 = new Mat(complexImage, new Rect(0, cy1, cx1, cy1));
        Mat bot_right1 = new Mat(complexImage, new Rect(cx1, cy1, cx1, cy1));

        // Running the same diagonal swap again returns each quadrant to where dft put it, the
        // layout idft works on.
        top_left1.copyTo(tmp1);
        bot_right1.copyTo(top_left1);
        tmp1.copyTo(bot_right1);

        top_right1.copyTo(tmp1);
        bot_left1.copyTo(top_right1);
        tmp1.copyTo(bot_left1);

        // idft is called without a scale flag, so its values come back multiplied by the pixel
        // count; the min-max normalize below removes that factor.
        Core.idft(complexImage, complexImage);
        Core.split(complexImage, planes);

        Mat result = new Mat();
        // planes.get(0) is taken as the real plane of the inverse transform.
        Core.normalize(planes.get(0), result, 0, 255, Core.NORM_MINMAX);

        result.convertTo(result, CvType.CV_8UC1);
        // This local bitmap shadows the field, so the original kept for reset22 stays unchanged.
        Bitmap bitmap = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, bitmap);
        imageView22.setImageBitmap(bitmap);
    }

    public void gaussianHighpassFilter(View view){
        // Empty or non-numeric text, and a cut-off of 0, are refused on the field.
        try {
            cutoff = Integer.parseInt(editText15.getText().toString());
        } catch (NumberFormatException e) {
            editText15.setError("Enter a whole number");
            return;
        }
        if (cutoff == 0) {
            editText15.setError("Enter a cut-off other than 0");
            return;
        }

        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);

        Mat img = new Mat();

        Imgproc.cvtColor(original, img, Imgproc.COLOR_RGB2GRAY); //this is a gray scale image.

        Mat img_float = new Mat();
        img.convertTo(img_float, CvType.CV_32FC1);

        List<Mat> planes = new ArrayList<Mat>();
        planes.add(img_float);
        planes.add(Mat.zeros(img_float.size(), CvType.CV_32F));
        Mat complexImage = new Mat();
        Core.merge(planes, complexImage);
        Core.dft(complexImage, complexImage);

        int cx = complexImage.cols()/2;
        int cy = complexImage.rows()/2;

        Mat tmp = new Mat();

        Mat top_left = new Mat(complexImage, new Rect(0, 0, cx, cy));
        Mat top_right = new Mat(complexImage, new Rect(cx, 0, cx, cy));
        Mat bot_left = new Mat(complexImage, new Rect(0, cy, cx, cy));
        Mat bot_right = new Mat(complexImage, new Rect(cx, cy, cx, cy));

        top_left.copyTo(tmp);
        bot_right.copyTo(top_left);
        tmp.copyTo(bot_right);

        top_right.copyTo(tmp);
        bot_left.copyTo(top_right);
        tmp.copyTo(bot_left);

        Mat mask = Mat.zeros(original.size(), CvType.CV_32F);
        // The cutoff is used directly as sigma. A cutoff of 0 would make the centre H NaN
        // (0 / 0.0), so it was refused above.
        double sigma = cutoff;
        // Because sigma is squared, a negative cut-off such as -30 behaves exactly like 30; at 30,
        // a point 30 away from the centre gets an H of about 0.39.
        for (int u = 0; u < mask.rows(); u++){
            for (int v = 0; v < mask.cols(); v++){
                double H = 1 - Math.exp(-((u-mask.rows()/2)*(u-mask.rows()/2) + (v-mask.cols()/2)*(v-mask.cols()/2))/(2*Math.pow(sigma,2)));
                mask.put(u, v, H);
            }
        }

        List<Mat> list_mat = Arrays.asList(mask, mask);
        Core.merge(list_mat, mask);
        Core.mulSpectrums(complexImage, mask, complexImage, 0);

        int cx1 = complexImage.cols()/2;
        int cy1 = complexImage.rows()/2;

        Mat tmp1 = new Mat();

        Mat top_left1 = new Mat(complexImage, new Rect(0,0,cx1,cy1));
        Mat top_right1 = new Mat(complexImage, new Rect(cx1, 0, cx1, cy1));
        Mat bot_left1 = new Mat(complexImage, new Rect(0, cy1, cx1, cy1));
        Mat bot_right1 = new Mat(complexImage, new Rect(cx1, cy1, cx1, cy1));

        top_left1.copyTo(tmp1);
        bot_right1.copyTo(top_left1);
        tmp1.copyTo(bot_right1);

        top_right1.copyTo(tmp1);
        bot_left1.copyTo(top_right1);
        tmp1.copyTo(bot_left1);

        Core.idft(complexImage, complexImage);
        Core.split(complexImage, planes);

        Mat result = new Mat();
        Core.normalize(planes.get(0), result, 0, 255, Core.NORM_MINMAX);

        result.convertTo(result, CvType.CV_8UC1);
        // As in IDFT6, the local bitmap shadows the field, so the image kept for reset22 is not
        // replaced.
        Bitmap bitmap = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, bitmap);
        imageView22.setImageBitmap(bitmap);
    }

    public void gaussianHighpassFilterMask(View view) {
        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);

        Mat img = new Mat();

        Imgproc.cvtColor(original, img, Imgproc.COLOR_RGB2GRAY); //this is a gray scale image.

        Mat img_float = new Mat();
        img.convertTo(img_float, CvType.CV_32FC1);

        //Create a list of two Mats. One is image_float and another is a zeros_like image.
        List<Mat> planes = new ArrayList<Mat>();
        planes.add(img_float);
        planes.add(Mat.zeros(img_float.size(), CvType.CV_32F));
        Mat complexImage = new Mat();
        Core.merge(planes, complexImage);
        Core.dft(complexImage, complexImage);

        // This path displays the spectrum rather than inverting it: the log magnitude is centred
        // and scaled to 0..255, then multiplied by the same sigma-10 mask.
        List<Mat> newPlanes = new ArrayList<Mat>();
        Core.split(complexImage, newPlanes);

        Mat spect = new Mat();
        Core.magnitude(newPlanes.get(0), newPlanes.get(1), spect);
        Core.add(Mat.ones(spect.size(), CvType.CV_32F), spect, spect);
        Core.log(spect, spect);

        int cx = spect.cols()/2;
        int cy = spect.rows()/2;

        Mat tmp = new Mat();

        Mat top_left = new Mat(spect, new Rect(0, 0, cx, cy));
        Mat top_right = new Mat(spect, new Rect(cx, 0, cx, cy));
        Mat bot_left = new Mat(spect, new Rect(0, cy, cx, cy));
        Mat bot_right = new Mat(spect, new Rect(cx, cy, cx, cy));

        top_left.copyTo(tmp);
        bot_right.copyTo(top_left);
        tmp.copyTo(bot_right);

        top_right.copyTo(tmp);
        bot_left.copyTo(top_right);
        tmp.copyTo(bot_left);

        // normalize without a type argument keeps spect as 32-bit floats, matching highpassMask
        // for the multiply below.
        Core.normalize(spect, spect, 0, 255, Core.NORM_MINMAX);

        Mat maskedSpectrum = new Mat();
        Mat highpassMask = Mat.zeros(original.size(), CvType.CV_32F);
        double sigma = 10;
        for (int u = 0; u < highpassMask.rows(); u++){
            for (int v = 0; v < highpassMask.cols(); v++){
                double gaussian = 1 - Math.exp(-((u - highpassMask.rows()/2)*(u-highpassMask.rows()/2)+(v-highpassMask.cols()/2)*
                        (v-highpassMask.cols()/2))/(2*Math.pow(sigma,2)));
                highpassMask.put(u, v, gaussian);
            }
        }
        //Normalize the dft magnitude spectrum
        Core.normalize(spect, spect, 0, 255, Core.NORM_MINMAX);
        //Multiply the spectrum and the mask
        Core.multiply(spect, highpassMask, maskedSpectrum);

        // convertTo CV_8UC1 rounds each float to the nearest byte value for display.
        maskedSpectrum.convertTo(maskedSpectrum, CvType.CV_8UC1);
        Bitmap bitmap = Bitmap.createBitmap(maskedSpectrum.cols(), maskedSpectrum.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(maskedSpectrum, bitmap);
        imageView22.setImageBitmap(bitmap);
    }

    /**
     * Shows the bitmap captured in onCreate; the handlers display new bitmaps and never replace
     * this field.
     */
    public void reset22(View view){
        imageView22.setImageBitmap(bitmap);
    }

}
