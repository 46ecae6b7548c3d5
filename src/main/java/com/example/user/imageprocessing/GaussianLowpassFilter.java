package com.example.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

import static java.lang.Math.exp;
import static java.lang.Math.pow;
import com.dorvalio.user.imageprocessing.*;

/**
 * Activity that shows the spectrum, the fixed Gaussian mask applied to the spectrum, and the image
 * filtered in the frequency domain. Every handler starts again from bitmap, so results never
 * stack.
 */
public class GaussianLowpassFilter extends AppCompatActivity {

    ImageView imageView19;
    EditText editText12;
    int x12;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaussian_lowpass_filter);

        // The launching Intent must carry an "id" extra that indexes imageAdapter.images. Without
        // extras, getExtras() returns null and this line throws.
        int imageID = getIntent().getExtras().getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);

        imageView19 = findViewById(R.id.imageView19);
        imageView19.setImageResource(imageAdapter.images[imageID]);
        editText12 = findViewById(R.id.editText12);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Gaussian Lowpass Filter");
        // The cast holds because the drawable was just set from a bitmap resource. This bitmap
        // stays the unchanged source for every handler and for reset19.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView19.getDrawable();
        bitmap = bitmapDrawable.getBitmap();


        // Loads the OpenCV native code, which must be loaded before any Mat is created in the
        // click handlers.
        OpenCVLoader.initDebug();

    }

    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case R.id.info:
                startActivity(new Intent(this,Information19.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the centred log magnitude spectrum of the gray image.
     */
    public void DFT3(View view) {
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap,src);

        Mat src1 = new Mat();
        Imgproc.cvtColor(src,src1,Imgproc.COLOR_RGB2GRAY);

        // dft needs floating-point input, hence the 32-bit float conversion.
        src1.convertTo(src1, CvType.CV_32FC1);

        /*
        To prepare for DFT we need to add one more channel where we will be saving our complex output
        First add the source into the list, and then create an empty Mat of all zeros of the same
        size as our input and add this Mat into the list.
        */
        List<Mat> planes = new ArrayList<>();
        planes.add( src1 );
        planes.add( Mat.zeros( src1.size(), CvType.CV_32F ) );


        /*
        cv::Core::merge() to combine everything back to create a 2-channel single Mat. This will be
        our input Mat for the DFT operation
        */
        Mat complexI = new Mat();
        Core.merge( planes, complexI );

        /*Transform input source to its frequency form to get a spectrum with the same size, using
        Discrete Fourier Transform cv::Core::dft() provided by the C++ API.*/
        Core.dft( complexI, complexI );


        /*The DFT  fill first separate our 2-channels into two matrices: the real and imaginary parts.
        Then we can convert them into a magnitude which is displayed as follows, as per Fourier
        transform: E = sqrt( M*M + N*N ) for each of the values from 0 to MxN.*/
        planes = new ArrayList<>();
        Core.split( complexI, planes );

        Mat magI = new Mat();
        Core.magnitude( planes.get( 0 ), planes.get( 1 ), magI );

        /*
        calculating the log to scale the values as per the equation log(1+|F(x,y)|) */
        Core.add( Mat.ones( magI.size(),CvType.CV_32F ), magI, magI );
        Core.log( magI, magI );

        /*
        reorganizing the quadrants of our log scaled spectrum. The center of our magnitude must
        represent the coordinates (0,0). However, OpenCV produces an output having (0,0) as its top
        left corner. This means we need to swap the values between the quadrants 1, 3, and quadrants
        2, 4, to represent the low frequencies at the center of the magnitude range. This can be done
        as per the following in the formula below.*/
        int cx = magI.cols() / 2;
        // cx and cy round down, so with an odd width or height the last column or row lies outside
        // the four quadrants and stays in place.
        int cy = magI.rows() / 2;

        Mat q0 = new Mat( magI, new Rect( 0, 0, cx, cy ) );
        Mat q1 = new Mat( magI, new Rect( cx, 0, cx, cy ) );
        Mat q2 = new Mat( magI, new Rect( 0, cy, cx, cy ) );
        Mat q3 = new Mat( magI, new Rect( cx, cy, cx, cy ) );

        Mat tmp = new Mat();
        q0.copyTo( tmp );
        q3.copyTo( q0 );
        tmp.copyTo( q3 );

        q1.copyTo( tmp );
        q2.copyTo( q1 );
        tmp.copyTo( q2 );

        Core.normalize( magI, magI, 0, 255, Core.NORM_MINMAX, CvType.CV_8UC1 );

        // matToBitmap needs a bitmap of exactly the Mat's size. An ARGB_8888 bitmap accepts the
        // single-channel 8-bit result.
        Bitmap output = Bitmap.createBitmap(magI.cols(), magI.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(magI,output);
        imageView19.setImageBitmap(output);
    }

    /**
     * Shows the log spectrum multiplied by a Gaussian with a fixed sigma of 30, centred on the
     * shifted spectrum.
     */
    public void gaussianLowpassFilterMask(View view) {
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap,src);

        Mat src1 = new Mat();
        Imgproc.cvtColor(src,src1,Imgproc.COLOR_RGB2GRAY);

        src1.convertTo(src1, CvType.CV_32FC1);

        /*
        To prepare for DFT we need to add one more channel where we will be saving our complex output
        First add the source into the list, and then create an empty Mat of all zeros of the same
        size as our input and add this Mat into the list.
        */
        List<Mat> planes = new ArrayList<>();
        planes.add( src1 );
        planes.add( Mat.zeros( src1.size(), CvType.CV_32F ) );


        /*
        cv::Core::merge() to combine everything back to create a 2-channel single Mat. This will be
        our input Mat for the DFT operation
        */
        Mat complexI = new Mat();
        Core.merge( planes, complexI );

        /*Transform input source to its frequency form to get a spectrum with the same size, using
        Discrete Fourier Transform cv::Core::dft() provided by the C++ API.*/
        Core.dft( complexI, complexI );

        /*The DFT  fill first separate our 2-channels into two matrices: the real and imaginary parts.
        Then we can convert them into a magnitude which is displayed as follows, as per Fourier
        transform: E = sqrt( M*M + N*N ) for each of the values from 0 to MxN.*/
        planes = new ArrayList<>();
        Core.split( complexI, planes );

        Mat magI = new Mat();
        Core.magnitude( planes.get( 0 ), planes.get( 1 ), magI );

        /*
        calculating the log to scale the values as per the equation log(1+|F(x,y)|) */
        Core.add( Mat.ones( magI.size(),CvType.CV_32F ), magI, magI );
        Core.log( magI, magI );

        /*
        reorganizing the quadrants of our log scaled spectrum. The center of our magnitude must
        represent the coordinates (0,0). However, OpenCV produces an output having (0,0) as its top
        left corner. This means we need to swap the values between the quadrants 1, 3, and quadrants
        2, 4, to represent the low frequencies at the center of the magnitude range. This can be done
        as per the following in the formula below.*/
        int cx = magI.cols() / 2;
        int cy = magI.rows() / 2;

        Mat q0 = new Mat( magI, new Rect( 0, 0, cx, cy ) );
        Mat q1 = new Mat( magI, new Rect( cx, 0, cx, cy ) );
        Mat q2 = new Mat( magI, new Rect( 0, cy, cx, cy ) );
        Mat q3 = new Mat( magI, new Rect( cx, cy, cx, cy ) );

        Mat tmp = new Mat();
        q0.copyTo( tmp );
        q3.copyTo( q0 );
        tmp.copyTo( q3 );

        q1.copyTo( tmp );
        q2.copyTo( q1 );
        tmp.copyTo( q2 );

        Core.normalize( magI, magI, 0, 255, Core.NORM_MINMAX);

        /* calculating gaussian mask*/
        Mat dst = new Mat();
        // Built from src.size(), which matches magI because every step keeps the image size.
        Mat kernel = Mat.zeros(src.size(), CvType.CV_32F);
        for (int i = 0; i < kernel.rows(); i++) {
            for (int j = 0; j < kernel.cols(); j++) {
                // Squared distance from the centre. Example: for a 200x200 image the centre is
                // (100,100). At (100,130) di = 900 and the value is exp(-900/1800) ≈ 0.61. At
                // (100,160) it is exp(-2) ≈ 0.14.
                double di = (i - kernel.rows()/2)*(i - kernel.rows()/2) + (j - kernel.cols()/2)*(j - kernel.cols()/2);
                kernel.put(i,j,exp(-di/(2* pow(30.0,2.0))));
            }
        }

        /* Apply the frequency filter*/
        Core.normalize( magI, magI, 0, 255, Core.NORM_MINMAX);
        // Element-wise product of two 32-bit float Mats, so dst stays float until the conversion
        // below, which saturates to 0..255.
        Core.multiply(magI,kernel,dst);

        dst.convertTo(dst,CvType.CV_8UC1);
        Bitmap output = Bitmap.createBitmap(dst.cols(), dst.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dst,output);
        imageView19.setImageBitmap(output);
    }

    /**
     * Filters the image with the fixed sigma-30 Gaussian in the frequency domain and shows the
     * result.
     */
    public void IDFT3(View view) {
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap,src);

        Mat src1 = new Mat();
        Imgproc.cvtColor(src,src1, Imgproc.COLOR_RGB2GRAY);
        src1.convertTo(src1, CvType.CV_32FC1);


        /*
        To prepare for DFT we need to add one more channel where we will be saving our complex output
        First add the source into the list, and then create an empty Mat of all zeros of the same
        size as our input and add this Mat into the list.
        */
        List<Mat> planes = new ArrayList<>();
        planes.add( src1 );
        planes.add( Mat.zeros( src1.size(), CvType.CV_32F ) );


        /*
        cv::Core::merge() to combine everything back to create a 2-channel single Mat. This will be
        our input Mat for the DFT operation
        */
        Mat complexI = new Mat();
        Core.merge( planes, complexI );

        /*Transform input source to its frequency form to get a spectrum with the same size, using
        Discrete Fourier Transform cv::Core::dft() provided by the C++ API.*/
        Core.dft( complexI, complexI );

        /*
        reorganizing the quadrants of our spectrum. The center of our spectrum must
        represent the coordinates (0,0). However, OpenCV produces an output having (0,0) as its top
        left corner. This means we need to swap the values between the quadrants 1, 3, and quadrants
        2, 4, to represent the low frequencies at the center of the spectrum. This can be done
        as per the following in the formula below.*/
        int cx = complexI.cols() / 2;
        int cy = complexI.rows() / 2;

        // The quadrants are swapped in complexI itself, so the mask centre at (rows/2, cols/2)
        // lines up with zero frequency when the two are multiplied.
        Mat q0 = new Mat( complexI, new Rect( 0, 0, cx, cy ) );
        Mat q1 = new Mat( complexI, new Rect( cx, 0, cx, cy ) );
        Mat q2 = new Mat( complexI, new Rect( 0, cy, cx, cy ) );
        Mat q3 = new Mat( complexI, new Rect( cx, cy, cx, cy ) );

        Mat tmp = new Mat();
        q0.copyTo( tmp );
        q3.copyTo( q0 );
        tmp.copyTo( q3 );

        q1.copyTo( tmp );
        q2.copyTo( q1 );
        tmp.copyTo( q2 );

        Mat kernel = Mat.zeros(src.size(), CvType.CV_32F);
        for (int i = 0; i < kernel.rows(); i++) {
            for (int j = 0; j < kernel.cols(); j++) {
                double di = (i - kernel.rows()/2)*(i - kernel.rows()/2) + (j - kernel.cols()/2)*(j - kernel.cols()/2);
                kernel.put(i,j,exp(-di/(2* pow(30.0,2.0))));
            }
        }
        // mulSpectrums needs both operands with the same size and channel count, so the
        // one-channel mask is merged into two identical channels.
        Core.merge(Arrays.asList(kernel,kernel), kernel);

        // Flag 0 multiplies the spectra without conjugating the second one.
        Core.mulSpectrums(complexI,kernel,complexI,0);

        // shift the quadrants back before the inverse transform
        int a = complexI.cols() / 2;
        int b = complexI.rows() / 2;

        // Same swap as above. For even sizes it is its own inverse and returns zero frequency to
        // the top-left corner, where idft expects it.
        Mat r0 = new Mat( complexI, new Rect( 0, 0, a, b ) );
        Mat r1 = new Mat( complexI, new Rect( a, 0, a, b ) );
        Mat r2 = new Mat( complexI, new Rect( 0, b, a, b ) );
        Mat r3 = new Mat( complexI, new Rect( a, b, a, b ) );

        Mat tmp1 = new Mat();
        r0.copyTo( tmp1 );
        r3.copyTo( r0 );
        tmp1.copyTo( r3 );

        r1.copyTo( tmp1 );
        r2.copyTo( r1 );
        tmp1.copyTo( r2 );

        // idft runs without a scale flag, so values come out multiplied by the pixel count. The
        // min-max normalize below removes that factor anyway.
        Core.idft(complexI,complexI);
        Core.split(complexI,planes);

        Mat output = new Mat();
        // Only the real channel is kept. NORM_MINMAX stretches its range onto 0..255.
        Core.normalize(planes.get(0),output,0,255,Core.NORM_MINMAX);

        output.convertTo(output,CvType.CV_8UC1);

        Bitmap result = Bitmap.createBitmap(output.cols(),output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output,result);
        imageView19.setImageBitmap(result);
    }

    /**
     * Same steps as IDFT3, but sigma comes from editText12.
     */
    public void gaussianLowpassFilter(View view) {
        // An empty or non-numeric field, or 0, puts an error on the field and does nothing.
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

        Mat src = new Mat();
        Utils.bitmapToMat(bitmap,src);

        Mat src1 = new Mat();
        Imgproc.cvtColor(src,src1, Imgproc.COLOR_RGB2GRAY);
        src1.convertTo(src1, CvType.CV_32FC1);


        /*
        To prepare for DFT we need to add one more channel where we will be saving our complex output
        First add the source into the list, and then create an empty Mat of all zeros of the same
        size as our input and add this Mat into the list.
        */
        List<Mat> planes = new ArrayList<>();
        planes.add( src1 );
        planes.add( Mat.zeros( src1.size(), CvType.CV_32F ) );


        /*
        cv::Core::merge() to combine everything back to create a 2-channel single Mat. This will be
        our input Mat for the DFT operation
        */
        Mat complexI = new Mat();
        Core.merge( planes, complexI );

        /*Transform input source to its frequency form to get a spectrum with the same size, using
        Discrete Fourier Transform cv::Core::dft() provided by the C++ API.*/
        Core.dft( complexI, complexI );

        /*
        reorganizing the quadrants of our spectrum. The center of our spectrum must
        represent the coordinates (0,0). However, OpenCV produces an output having (0,0) as its top
        left corner. This means we need to swap the values between the quadrants 1, 3, and quadrants
        2, 4, to represent the low frequencies at the center of the spectrum. This can be done
        as per the following in the formula below.*/
        int cx = complexI.cols() / 2;
        int cy = complexI.rows() / 2;

        Mat q0 = new Mat( complexI, new Rect( 0, 0, cx, cy ) );
        Mat q1 = new Mat( complexI, new Rect( cx, 0, cx, cy ) );
        Mat q2 = new Mat( complexI, new Rect( 0, cy, cx, cy ) );
        Mat q3 = new Mat( complexI, new Rect( cx, cy, cx, cy ) );

        Mat tmp = new Mat();
        q0.copyTo( tmp );
        q3.copyTo( q0 );
        tmp.copyTo( q3 );

        q1.copyTo( tmp );
        q2.copyTo( q1 );
        tmp.copyTo( q2 );

        Mat kernel = Mat.zeros(src.size(), CvType.CV_32F);
        // Sigma is the fall-off distance in spectrum pixels, and larger values keep more high
        // frequencies. A sigma of 0 (centre value 0/0 = NaN) is rejected above.
        double sigma = x12;
        for (int i = 0; i < kernel.rows(); i++) {
            for (int j = 0; j < kernel.cols(); j++) {
                double di = (i - kernel.rows()/2)*(i - kernel.rows()/2) + (j - kernel.cols()/2)*(j - kernel.cols()/2);
                kernel.put(i,j,exp(-di/(2* pow(sigma,2.0))));
            }
        }
        Core.merge(Arrays.asList(kernel,kernel), kernel);

        Core.mulSpectrums(complexI,kernel,complexI,0);

        // shift the quadrants back before the inverse transform
        int a = complexI.cols() / 2;
        int b = complexI.rows() / 2;

        Mat r0 = new Mat( complexI, new Rect( 0, 0, a, b ) );
        Mat r1 = new Mat( complexI, new Rect( a, 0, a, b ) );
        Mat r2 = new Mat( complexI, new Rect( 0, b, a, b ) );
        Mat r3 = new Mat( complexI, new Rect( a, b, a, b ) );

        Mat tmp1 = new Mat();
        r0.copyTo( tmp1 );
        r3.copyTo( r0 );
        tmp1.copyTo( r3 );

        r1.copyTo( tmp1 );
        r2.copyTo( r1 );
        tmp1.copyTo( r2 );

        Core.idft(complexI,complexI);
        Core.split(complexI,planes);

        Mat output = new Mat();
        Core.normalize(planes.get(0),output,0,255,Core.NORM_MINMAX);

        output.convertTo(output,CvType.CV_8UC1);
        Bitmap result = Bitmap.createBitmap(output.cols(),output.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(output,result);
        imageView19.setImageBitmap(result);
    }

    /**
     * Shows the unprocessed bitmap loaded in onCreate again.
     */
    public void reset19(View view) {
        imageView19.setImageBitmap(bitmap);
    }
}
