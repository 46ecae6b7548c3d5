/*
 * Shows one picture, picked by the "id" extra from ImageAdapter's images, and lets buttons replace
 * it on screen with OpenCV frequency-domain results. Every handler rebuilds from the stored
 * bitmap: a gray float image plus a zero imaginary channel, a forward DFT, then a quadrant swap
 * that centres zero frequency. DFT3 and gaussianLowpassFilterMask display the log-magnitude
 * spectrum, the latter weighted by a Gaussian of cut-off 30. IDFT3 and gaussianLowpassFilter
 * multiply the spectrum by that mask, undo the swap and invert it back to an image. Results are
 * never kept, so handlers run in any order and reset19 shows the original again.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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

public class GaussianLowpassFilter extends AppCompatActivity {
    /**
     * Original picture as loaded in onCreate; each handler reads it afresh, so filters never stack
     * on a previous result, and reset19 puts it back on screen.
     */
    private Bitmap bitmap;
    ImageView imageView19;
    EditText editText12;
    /**
     * Cut-off read from editText12 by gaussianLowpassFilter; written only there and used right
     * away.
     */
    int x12;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaussian_lowpass_filter);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Index into ia.images choosing which picture this screen works on.
        int id = extras.getInt("id");

        ImageAdapter ia = new ImageAdapter(this);
        imageView19 = (ImageView)findViewById(R.id.imageView19);
        imageView19.setImageResource(ia.images[id]);
        editText12 = (EditText)findViewById(R.id.editText12);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Gaussian Lowpass Filter");
        // The bitmap is taken from the drawable that setImageResource just installed, so this must
        // follow that call.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView19.getDrawable();
        bitmap = bitmapDrawable.getBitmap();

        // Loads OpenCV's native code, which the Mat objects created by the button handlers below
        // depend on; those handlers can only run after onCreate.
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
        int id = item.getItemId();
        // Only the info item is handled here; other items fall through to the superclass.
        if (id == R.id.info) {
            Intent intent = new Intent(this, Information19.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Displays the centred log-magnitude spectrum of the gray image; the picture on screen is
     * replaced, the stored bitmap is not.
     */
    public void DFT3(View view) {
        Mat image = new Mat();
        // bitmapToMat yields a 4-channel 8-bit RGBA Mat, which COLOR_RGB2GRAY accepts, giving one
        // 8-bit channel.
        Utils.bitmapToMat(bitmap, image);
        Mat imageGray = new Mat();
        Imgproc.cvtColor(image, imageGray, Imgproc.COLOR_RGB2GRAY);
        Mat imageGrayScale = new Mat();
        // dft needs floating point input, hence the 32-bit float copy.
        imageGray.convertTo(imageGrayScale, CvType.CV_32FC1);
        List<Mat> channels = new ArrayList<>();
        channels.add(imageGrayScale);
        channels.add(Mat.zeros(imageGrayScale.size(), CvType.CV_32F));
        Mat complexImage = new Mat();
        // Merging the gray plane with a zero plane makes a two-channel complex Mat, so dft writes
        // both real and imaginary parts in place.
        Core.merge(channels, complexImage);
        Core.dft(complexImage,complexImage);
        List<Mat> complexChannels = new ArrayList<>();
        Core.split(complexImage,complexChannels);
        Mat spectrum = new Mat();
        // Magnitude is sqrt(re² + im²) per element; the zero-frequency term holds the sum of all
        // gray values, so it dwarfs the rest.
        Core.magnitude(complexChannels.get(0),complexChannels.get(1),spectrum);
        // Adding 1 before log keeps zero magnitudes at log(1) = 0 instead of minus infinity and
        // compresses the range, e.g. a magnitude of 1000 becomes about 6.9.
        Core.add(Mat.ones(spectrum.size(),CvType.CV_32F),spectrum,spectrum);
        Core.log(spectrum,spectrum);

        // Swap quadrants so the zero frequency lies in the centre
        int cx = spectrum.cols()/2;
        int cy = spectrum.rows()/2;
        Mat tmp = new Mat();
        Mat q0 = new Mat(spectrum, new Rect(0,0,cx,cy));
        Mat q1 = new Mat(spectrum, new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(spectrum, new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(spectrum, new Rect(cx,cy,cx,cy));
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Min-max stretching maps the smallest log value to 0 and the largest to 255 and converts
        // to 8-bit, a type matToBitmap accepts.
        Core.normalize(spectrum,spectrum,0, 255, Core.NORM_MINMAX,CvType.CV_8UC1);

        // matToBitmap needs a bitmap of the Mat's own size; the single gray channel is written
        // into the ARGB pixels.
        Bitmap bitmap1 = Bitmap.createBitmap(spectrum.cols(),spectrum.rows(),Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(spectrum,bitmap1);
        imageView19.setImageBitmap(bitmap1);

    }

    /**
     * Shows the centred log-magnitude spectrum weighted by a Gaussian mask of fixed cut-off 30, so
     * only the area near the centre stays bright.
     */
    public void gaussianLowpassFilterMask(View view) {
        Mat image = new Mat();
        Utils.bitmapToMat(bitmap, image);
        Mat imageGray = new Mat();
        Imgproc.cvtColor(image, imageGray, Imgproc.COLOR_RGB2GRAY);
        Mat imageGrayScale = new Mat();
        imageGray.convertTo(imageGrayScale, CvType.CV_32FC1);
        List<Mat> channels = new ArrayList<>();
        channels.add(imageGrayScale);
        channels.add(Mat.zeros(imageGrayScale.size(), CvType.CV_32F));
        Mat complexImage = new Mat();
        Core.merge(channels, complexImage);
        Core.dft(complexImage,complexImage);
        List<Mat> complexChannels = new ArrayList<>();
        Core.split(complexImage,complexChannels);
        Mat spectrum = new Mat();
        Core.magnitude(complexChannels.get(0),complexChannels.get(1),spectrum);
        Core.add(Mat.ones(spectrum.size(),CvType.CV_32F),spectrum,spectrum);
        Core.log(spectrum,spectrum);

        // Swap quadrants so the zero frequency lies in the centre
        int cx = spectrum.cols()/2;
        int cy = spectrum.rows()/2;
        Mat tmp = new Mat();
        Mat q0 = new Mat(spectrum, new Rect(0,0,cx,cy));
        Mat q1 = new Mat(spectrum, new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(spectrum, new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(spectrum, new Rect(cx,cy,cx,cy));
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Without a type argument the spectrum stays float, scaled to 0..255, so the product with
        // the mask below keeps fractions until the 8-bit conversion.
        Core.normalize(spectrum,spectrum,0, 255, Core.NORM_MINMAX);
        Mat result = new Mat();

        //GLPF Mask
        Mat gaussian = Mat.zeros(image.size(), CvType.CV_32F);
        float d0 = 30.0f; // Cut off frequency
        for (int i=0;i<gaussian.rows();i++)
            for (int j=0; j<gaussian.cols();j++) {
                // d is the squared distance from (rows/2, cols/2), where the swapped spectrum
                // holds zero frequency; integer division puts the centre at row 100 for 200 rows.
                double d = Math.pow(i - gaussian.rows() / 2, 2) + Math.pow(j - gaussian.cols() / 2, 2);
                d /= 2 * Math.pow(d0, 2);
                // exp(-D²/(2·d0²)) is 1 at the centre and falls off smoothly: with d0 = 30, a
                // distance of 30 gives exp(-0.5) ≈ 0.61 and 60 gives exp(-2) ≈ 0.14.
                double[] gaussian_val = {Math.exp(-d)};
                gaussian.put(i, j, gaussian_val);
            }

        Core.normalize(spectrum,spectrum,0, 255, Core.NORM_MINMAX);
        // Element-wise product: each spectrum value is scaled by its mask weight, which lies in
        // (0, 1], so the result stays within 0..255.
        Core.multiply(spectrum,gaussian,result);
        // convertTo rounds and saturates into 8 bits so matToBitmap can take the result.
        result.convertTo(result,CvType.CV_8UC1);

        Bitmap bitmap2 = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, bitmap2);
        imageView19.setImageBitmap(bitmap2);
    }

    /**
     * Filters the gray image in the frequency domain with the fixed cut-off 30 and displays the
     * inverse transform.
     */
    public void IDFT3(View view) {
        Mat image = new Mat();
        Utils.bitmapToMat(bitmap, image);
        Mat imageGray = new Mat();
        Imgproc.cvtColor(image, imageGray, Imgproc.COLOR_RGB2GRAY);
        Mat imageGrayScale = new Mat();
        imageGray.convertTo(imageGrayScale, CvType.CV_32FC1);
        List<Mat> channels = new ArrayList<>();
        channels.add(imageGrayScale);
        channels.add(Mat.zeros(imageGrayScale.size(), CvType.CV_32F));
        Mat complexImage = new Mat();
        Core.merge(channels, complexImage);
        // The complex spectrum itself is shifted here, not a magnitude, so the mask can be applied
        // to both parts before inverting.
        Core.dft(complexImage,complexImage);

        // Swap quadrants so the zero frequency lies in the centre
        int cx1 = complexImage.cols()/2;
        int cy1 = complexImage.rows()/2;
        Mat tmp1 = new Mat();
        Mat q0 = new Mat(complexImage, new Rect(0,0,cx1,cy1));
        Mat q1 = new Mat(complexImage, new Rect(cx1,0,cx1,cy1));
        Mat q2 = new Mat(complexImage, new Rect(0,cy1,cx1,cy1));
        Mat q3 = new Mat(complexImage, new Rect(cx1,cy1,cx1,cy1));
        q0.copyTo(tmp1);
        q3.copyTo(q0);
        tmp1.copyTo(q3);
        q1.copyTo(tmp1);
        q2.copyTo(q1);
        tmp1.copyTo(q2);

        //GLPF Mask
        List<Mat> channelsZ = new ArrayList<>();
        Mat gaussian = Mat.zeros(image.size(), CvType.CV_32F);
        float d0 = 30.0f; // Cut off frequency
        for (int i=0;i<gaussian.rows();i++)
            for (int j=0; j<gaussian.cols();j++) {
                double d = Math.pow(i - gaussian.rows() / 2, 2) + Math.pow(j - gaussian.cols() / 2, 2);
                d /= 2 * Math.pow(d0, 2);
                double[] gaussian_val = {Math.exp(-d)};
                gaussian.put(i, j, gaussian_val);
            }

        //GaussianFilter
        channelsZ.add(gaussian);
        channelsZ.add(gaussian);
        // Merging the mask with itself gives a two-channel Mat with the same layout as
        // complexImage, as mulSpectrums needs inputs of matching size and type.
        Core.merge(channelsZ,gaussian);
        // With flags 0, mulSpectrums multiplies each element as a complex number, without
        // conjugating the second input.
        Core.mulSpectrums(complexImage,gaussian,complexImage, 0);

        //RemoveFFTshift
        int cx = complexImage.cols()/2;
        int cy = complexImage.rows()/2;
        Mat tmp = new Mat();
        Mat q4 = new Mat(complexImage, new Rect(0,0,cx,cy));
        Mat q5 = new Mat(complexImage, new Rect(cx,0,cx,cy));
        Mat q6 = new Mat(complexImage, new Rect(0,cy,cx,cy));
        Mat q7 = new Mat(complexImage, new Rect(cx,cy,cx,cy));
        q4.copyTo(tmp);
        q7.copyTo(q4);
        tmp.copyTo(q7);
        q5.copyTo(tmp);
        q6.copyTo(q5);
        tmp.copyTo(q6);

        // idft without DFT_SCALE leaves values multiplied by the element count; the min-max
        // normalize below absorbs that factor.
        Core.idft(complexImage, complexImage);
        Core.split(complexImage,channels);

        Mat filtered = new Mat();
        // Only channel 0, the real part, becomes the image, stretched to 0..255 and then cast to
        // 8-bit.
        Core.normalize(channels.get(0),filtered,0,255,Core.NORM_MINMAX);
        filtered.convertTo(filtered,CvType.CV_8UC1);

        Bitmap bitmap3 = Bitmap.createBitmap(filtered.cols(), filtered.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(filtered, bitmap3);
        imageView19.setImageBitmap(bitmap3);
    }

    /**
     * Same pipeline as IDFT3, but the cut-off comes from editText12: a larger value widens the
     * Gaussian, so more frequencies around the centre keep weight.
     */
    public void gaussianLowpassFilter(View view) {
        // Empty or non-numeric text, and a cut-off of 0 (0/0 at the centre), are refused on the
        // field.
        try {
            x12 = Integer.parseInt(editText12.getText().toString());
        } catch (NumberFormatException e) {
            editText12.setError("Enter a whole number");
            return;
        }
        if (x12 == 0) {
            editText12.setError("Enter a cut-off other than 0");
            return;
        }

        Mat image = new Mat();
        Utils.bitmapToMat(bitmap, image);
        Mat imageGray = new Mat();
        Imgproc.cvtColor(image, imageGray, Imgproc.COLOR_RGB2GRAY);
        Mat imageGrayScale = new Mat();
        imageGray.convertTo(imageGrayScale, CvType.CV_32FC1);
        List<Mat> channels = new ArrayList<>();
        channels.add(imageGrayScale);
        channels.add(Mat.zeros(imageGrayScale.size(), CvType.CV_32F));
        Mat complexImage = new Mat();
        Core.merge(channels, complexImage);
        Core.dft(complexImage,complexImage);

        // Swap quadrants so the zero frequency lies in the centre
        int cx1 = complexImage.cols()/2;
        int cy1 = complexImage.rows()/2;
        Mat tmp1 = new Mat();
        Mat q0 = new Mat(complexImage, new Rect(0,0,cx1,cy1));
        Mat q1 = new Mat(complexImage, new Rect(cx1,0,cx1,cy1));
        Mat q2 = new Mat(complexImage, new Rect(0,cy1,cx1,cy1));
        Mat q3 = new Mat(complexImage, new Rect(cx1,cy1,cx1,cy1));
        q0.copyTo(tmp1);
        q3.copyTo(q0);
        tmp1.copyTo(q3);
        q1.copyTo(tmp1);
        q2.copyTo(q1);
        tmp1.copyTo(q2);

        //GLPF Mask
        List<Mat> channelsZ = new ArrayList<>();
        Mat gaussian = Mat.zeros(image.size(), CvType.CV_32F);
        // Negative input is accepted and acts as its absolute value because d0 is squared; e.g. 10
        // or -10 both give exp(-0.5) ≈ 0.61 at distance 10.
        double d0 = x12; // Cut off frequency
        for (int i=0;i<gaussian.rows();i++)
            for (int j=0; j<gaussian.cols();j++) {
                double d = Math.pow(i - gaussian.rows() / 2, 2) + Math.pow(j - gaussian.cols() / 2, 2);
                d /= 2 * Math.pow(d0, 2);
                double[] gaussian_val = {Math.exp(-d)};
                gaussian.put(i, j, gaussian_val);
            }

        //GaussianFilter
        channelsZ.add(gaussian);
        channelsZ.add(gaussian);
        Core.merge(channelsZ,gaussian);
        Core.mulSpectrums(complexImage,gaussian,complexImage, 0);

        //RemoveFFTshift
        int cx = complexImage.cols()/2;
        int cy = complexImage.rows()/2;
        Mat tmp = new Mat();
        Mat q4 = new Mat(complexImage, new Rect(0,0,cx,cy));
        Mat q5 = new Mat(complexImage, new Rect(cx,0,cx,cy));
        Mat q6 = new Mat(complexImage, new Rect(0,cy,cx,cy));
        Mat q7 = new Mat(complexImage, new Rect(cx,cy,cx,cy));
        q4.copyTo(tmp);
        q7.copyTo(q4);
        tmp.copyTo(q7);
        q5.copyTo(tmp);
        q6.copyTo(q5);
        tmp.copyTo(q6);

        Core.idft(complexImage, complexImage);
        Core.split(complexImage,channels);

        Mat filtered = new Mat();
        Core.normalize(channels.get(0),filtered,0,255,Core.NORM_MINMAX);
        filtered.convertTo(filtered,CvType.CV_8UC1);

        Bitmap bitmap3 = Bitmap.createBitmap(filtered.cols(), filtered.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(filtered, bitmap3);
        imageView19.setImageBitmap(bitmap3);
    }

    /**
     * Shows the stored original again; nothing besides the view changes.
     */
    public void reset19(View view) {
        imageView19.setImageBitmap(bitmap);
    }
}
