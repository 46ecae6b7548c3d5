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
import com.dorvalio.user.imageprocessing.*;

/**
 * Shows one gallery image and its frequency-domain views. Every handler restarts from the
 * untouched bitmap, so effects never stack.
 */
public class ButterworthLowpassFilter extends AppCompatActivity {
    ImageView imageView18;
    private Bitmap bitmap;
    EditText editText11;
    int x11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_butterworth_lowpass_filter);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The "id" extra indexes ImageAdapter.images. getInt yields 0 when the key is absent, but
        // a null extras bundle fails here.
        int position = bundle.getInt("id");
        ImageAdapter imageAdapter=new ImageAdapter(this);

        imageView18 = (ImageView)findViewById(R.id.imageView18);
        imageView18.setImageResource(imageAdapter.images[position]);
        editText11 = (EditText)findViewById(R.id.editText11);

        getSupportActionBar().setTitle("Butterworth Lowpass Filter");
        // Captured once from the drawable, so reset18 and every filter always start from the
        // original picture, not the last output.
        bitmap = ((BitmapDrawable)imageView18.getDrawable()).getBitmap();
        // Native OpenCV must be loaded before any handler builds a Mat. Handlers only run after
        // onCreate, so loading it last is enough.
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
        // Returning true consumes the tap; other items go to the default handling.
        if (id == R.id.info){
            Intent intent = new Intent(this, Information18.class);
            ButterworthLowpassFilter.this.startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //function to display frequency domain image - magnitude image
    public void DFT2(View view){
        // Displays log(1 + |F|) of the grayscale image with the zero frequency moved to the
        // centre.
        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);

        //Get grayscale images
        Mat gray = new Mat();
        Imgproc.cvtColor(original, gray, Imgproc.COLOR_RGB2GRAY);

        //convert images to float images
        Mat floatImage = new Mat();
        gray.convertTo(floatImage, CvType.CV_32FC1);

        //2 channel with imaginary part 0
        List<Mat> planes = new ArrayList<>();
        planes.add(floatImage);
        // A zero imaginary plane makes the input two-channel complex, so dft returns the full
        // complex spectrum rather than a packed real one.
        planes.add(Mat.zeros(floatImage.size(), CvType.CV_32F));
        Mat complex = new Mat();
        Core.merge(planes, complex);
        Core.dft(complex,complex);

        List<Mat> list = new ArrayList<>();
        Core.split(complex, list);
        Mat magnitude = new Mat();
        Core.magnitude(list.get(0), list.get(1), magnitude);
        // Adding 1 before the log keeps zero magnitudes at 0 instead of minus infinity and
        // compresses the large DC term. For example |F| = 0 gives 0 and |F| = 99 gives about 4.6.
        Core.add(Mat.ones(magnitude.size(), CvType.CV_32F),magnitude, magnitude);
        Core.log(magnitude, magnitude);

        //rearrange the quadrants of Fourier image so that the origin is at the image center
        //swap quadrants (Top Left with Bottom Right)
        int cx = magnitude.cols()/2;
        int cy = magnitude.rows()/2;

        // These Mats are views into magnitude, not copies, so writing a quadrant writes the
        // spectrum itself. tmp is the only real copy.
        Mat q0 = new Mat(magnitude, new Rect(0,0,cx,cy));
        Mat q1 = new Mat(magnitude, new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(magnitude, new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(magnitude, new Rect(cx,cy,cx,cy));

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        //swap quadrants (Top right with Bottom left)
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        //Stretch to 0..255 in float, then convert image to 8 bit image
        Core.normalize(magnitude,magnitude,0,255,Core.NORM_MINMAX,CvType.CV_8UC1);

        Bitmap outputBitmap = Bitmap.createBitmap(magnitude.cols(), magnitude.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(magnitude, outputBitmap);
        imageView18.setImageBitmap(outputBitmap);

    }

    //function to apply ButterworthLowpassFilter Mask to input image
    public void butterworthLowpassFilterMask(View view){
        // Shows the centred log spectrum multiplied by the mask, to picture which frequencies it
        // keeps. The image itself is not filtered here.
        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);

        //Get grayscale images
        Mat gray = new Mat();
        Imgproc.cvtColor(original, gray, Imgproc.COLOR_RGB2GRAY);

        //convert images to float images
        Mat floatImage = new Mat();
        gray.convertTo(floatImage, CvType.CV_32FC1);

        //2 channel with imaginary part 0
        List<Mat> planes = new ArrayList<>();
        planes.add(floatImage);
        planes.add(Mat.zeros(floatImage.size(), CvType.CV_32F));
        Mat complex = new Mat();
        Core.merge(planes, complex);
        Core.dft(complex,complex);

        List<Mat> list = new ArrayList<>();
        Core.split(complex, list);
        Mat magnitude = new Mat();
        Core.magnitude(list.get(0), list.get(1), magnitude);
        Core.add(Mat.ones(magnitude.size(), CvType.CV_32F),magnitude, magnitude);
        Core.log(magnitude, magnitude);

        //rearrange the quadrants of Fourier image so that the origin is at the image center
        //swap quadrants (Top Left with Bottom Right)
        int cx = magnitude.cols()/2;
        int cy = magnitude.rows()/2;

        Mat q0 = new Mat(magnitude, new Rect(0,0,cx,cy));
        Mat q1 = new Mat(magnitude, new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(magnitude, new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(magnitude, new Rect(cx,cy,cx,cy));

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        //swap quadrants (Top right with Bottom left)
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        //Normalize to floating point image
        Core.normalize(magnitude, magnitude, 0, 255, Core.NORM_MINMAX);

        //Create Mat for image storage
        Mat finalImage = new Mat();
        //create filter image
        Mat filter = Mat.zeros(original.size(), CvType.CV_32F);

        // The gain is 1/(1 + (d/30)^2) for distance d from the centre. So d = 0 gives 1, d = 30
        // gives 0.5 and d = 60 gives 0.2. The cutoff 30 is fixed here, unlike the user value in
        // butterworthLowpassFilter.
        for(int i=0; i< filter.rows(); i++){
            for (int j=0; j<filter.cols(); j++){
                // rows()/2 and cols()/2 are integer divisions, so the mask centre matches cx and
                // cy used in the quadrant swap.
                double d = Math.sqrt((i-filter.rows()/2)*(i-filter.rows()/2) + (j-filter.cols()/2)*(j-filter.cols()/2));
                double[] value = new double[1];
                value[0] = 1/(1+Math.pow(d/30, 2));
                filter.put(i,j,value);
            }
        }

        Core.normalize(magnitude, magnitude, 0, 255, Core.NORM_MINMAX);
        //Apply a low pass filter
        Core.multiply(magnitude, filter, finalImage);

        //To convert image to 8bit image
        finalImage.convertTo(finalImage, CvType.CV_8UC1);

        Bitmap outputBitmap = Bitmap.createBitmap(finalImage.cols(), finalImage.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(finalImage, outputBitmap);
        imageView18.setImageBitmap(outputBitmap);
    }

    //function to perform the inverse DFT
    public void IDFT2(View view){
        // Runs the full pipeline with a fixed cutoff of 30: forward DFT, centre, Butterworth mask,
        // un-centre, then inverse DFT.
        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);

        //Get grayscale images
        Mat gray = new Mat();
        Imgproc.cvtColor(original, gray, Imgproc.COLOR_RGB2GRAY);

        //convert images to float images
        Mat floatImage = new Mat();
        gray.convertTo(floatImage, CvType.CV_32FC1);

        //2 channel with imaginary part 0
        List<Mat> planes = new ArrayList<>();
        planes.add(floatImage);
        planes.add(Mat.zeros(floatImage.size(), CvType.CV_32F));
        Mat complex = new Mat();
        Core.merge(planes, complex);
        Core.dft(complex,complex);

        //rearrange the quadrants of Fourier image so that the origin is at the image center
        //swap quadrants (Top Left with Bottom Right)
        int cx = complex.cols()/2;
        int cy = complex.rows()/2;

        Mat q0 = new Mat(complex, new Rect(0,0,cx,cy));
        Mat q1 = new Mat(complex, new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(complex, new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(complex, new Rect(cx,cy,cx,cy));

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        //swap quadrants (Top right with Bottom left)
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Create Mat for image storage
        Mat finalImage = new Mat();
        // Create filter image
        Mat filter = Mat.zeros(original.size(), CvType.CV_32F);

        for (int i = 0; i < filter.rows(); ++i) {
            for (int j = 0; j < filter.cols(); ++j) {
                double d = Math.sqrt((i - filter.rows() / 2) * (i - filter.rows() / 2) + (j - filter.cols() / 2) * (j - filter.cols() / 2));
                double[] value = new double[1];
                value[0] = 1 / (1 + Math.pow(d / 30, 2));
                filter.put(i, j, value);
            }
        }

        // Duplicates the real mask into two channels so it matches complex in size and type, which
        // mulSpectrums requires.
        Core.merge(Arrays.asList(filter,filter),filter);

        //Apply a low pass filter
        Core.mulSpectrums(complex, filter, complex, 0);

        //rearrange the quadrants of the filtered Fourier image back so that the origin is at the corner again
        int cx2 = complex.cols()/2;
        // Moves the origin back to the corner before idft. For even dimensions the same swap is
        // its own inverse.
        int cy2 = complex.rows()/2;

        Mat s0 = new Mat(complex, new Rect(0,0,cx2,cy2));
        Mat s1 = new Mat(complex, new Rect(cx2,0,cx2,cy2));
        Mat s2 = new Mat(complex, new Rect(0,cy2,cx2,cy2));
        Mat s3 = new Mat(complex, new Rect(cx2,cy2,cx2,cy2));

        Mat tmp2 = new Mat();
        s0.copyTo(tmp2);
        s3.copyTo(s0);
        tmp2.copyTo(s3);

        //swap quadrants (Top right with Bottom left)
        s1.copyTo(tmp2);
        s2.copyTo(s1);
        tmp2.copyTo(s2);

        //to perform inverse dft operation after image filtering
        Core.idft(complex, complex);
        // split overwrites planes, so planes.get(0) is now the real part of the result. idft is
        // unscaled, so that plane is stretched to 0..255 by min-max rather than divided by the
        // pixel count.
        Core.split(complex, planes);
        Core.normalize(planes.get(0), finalImage, 0, 255, Core.NORM_MINMAX);
        //To convert image to 8bit image
        finalImage.convertTo(finalImage, CvType.CV_8UC1);

        Bitmap outputBitmap = Bitmap.createBitmap(finalImage.cols(), finalImage.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(finalImage, outputBitmap);
        imageView18.setImageBitmap(outputBitmap);

    }

    //function to apply butterworth lowpass filter to input image
    public void butterworthLowpassFilter(View view){
        // The cutoff D0 comes from editText11. Empty or non-numeric text, or 0, puts an error on
        // the field and does nothing.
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

        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);

        //Get grayscale images
        Mat gray = new Mat();
        Imgproc.cvtColor(original, gray, Imgproc.COLOR_RGB2GRAY);

        //convert images to float images
        Mat floatImage = new Mat();
        gray.convertTo(floatImage, CvType.CV_32FC1);

        //2 channel with imaginary part 0
        List<Mat> planes = new ArrayList<>();
        planes.add(floatImage);
        planes.add(Mat.zeros(floatImage.size(), CvType.CV_32F));
        Mat complex = new Mat();
        Core.merge(planes, complex);
        Core.dft(complex,complex);

        //rearrange the quadrants of Fourier image so that the origin is at the image center
        //swap quadrants (Top Left with Bottom Right)
        int cx = complex.cols()/2;
        int cy = complex.rows()/2;

        Mat q0 = new Mat(complex, new Rect(0,0,cx,cy));
        Mat q1 = new Mat(complex, new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(complex, new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(complex, new Rect(cx,cy,cx,cy));

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);

        //swap quadrants (Top right with Bottom left)
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Create Mat for image storage
        Mat finalImage = new Mat();
        // Create filter image
        Mat filter = Mat.zeros(original.size(), CvType.CV_32F);
        // A larger D0 keeps more high frequencies. At d = 20, D0 = 10 gives a gain of 0.2 and D0 =
        // 40 gives 0.8.
        double D0 = x11;

        for (int i = 0; i < filter.rows(); ++i) {
            for (int j = 0; j < filter.cols(); ++j) {
                double d = Math.sqrt((i - filter.rows() / 2) * (i - filter.rows() / 2) + (j - filter.cols() / 2) * (j - filter.cols() / 2));
                double[] value = new double[1];
                value[0] = 1/(1+Math.pow(d/D0, 2));
                filter.put(i,j,value);
            }
        }

        Core.merge(Arrays.asList(filter,filter),filter);

        //Apply a low pass filter
        Core.mulSpectrums(complex, filter, complex, 0);

        //rearrange the quadrants of the filtered Fourier image back so that the origin is at the corner again
        int cx2 = complex.cols()/2;
        int cy2 = complex.rows()/2;

        Mat s0 = new Mat(complex, new Rect(0,0,cx2,cy2));
        Mat s1 = new Mat(complex, new Rect(cx2,0,cx2,cy2));
        Mat s2 = new Mat(complex, new Rect(0,cy2,cx2,cy2));
        Mat s3 = new Mat(complex, new Rect(cx2,cy2,cx2,cy2));

        Mat tmp2 = new Mat();
        s0.copyTo(tmp2);
        s3.copyTo(s0);
        tmp2.copyTo(s3);

        //swap quadrants (Top right with Bottom left)
        s1.copyTo(tmp2);
        s2.copyTo(s1);
        tmp2.copyTo(s2);

        //to perform inverse dft operation after image filtering
        Core.idft(complex, complex);
        Core.split(complex, planes);
        Core.normalize(planes.get(0), finalImage, 0, 255, Core.NORM_MINMAX);
        //To convert image to 8bit image
        finalImage.convertTo(finalImage, CvType.CV_8UC1);

        Bitmap outputBitmap = Bitmap.createBitmap(finalImage.cols(), finalImage.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(finalImage, outputBitmap);
        imageView18.setImageBitmap(outputBitmap);
    }

    public void reset18(View view){
        // Restores the original bitmap; the processed one is simply dropped.
        imageView18.setImageBitmap(bitmap);
    }
}
