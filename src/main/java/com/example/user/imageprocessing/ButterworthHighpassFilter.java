/*
 * Shows one image picked by the "id" extra and uses OpenCV to turn its grey version into a
 * frequency spectrum. DFT5 shows the centred log-magnitude spectrum, and
 * butterworthHighpassFilterMask shows that spectrum weighted by a Butterworth highpass mask with
 * cutoff 10. IDFT5 and butterworthHighpassFilter apply the mask to the complex spectrum and show
 * the inverse transform; the second one takes its cutoff from editText14. Each handler rebuilds
 * everything from the bitmap saved in onCreate, so results never compound, and reset21 shows that
 * bitmap again.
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
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;
import com.dorvalio.user.imageprocessing.*;

public class ButterworthHighpassFilter extends AppCompatActivity {
    ImageView imageView21;
    /**
     * Unfiltered image, read once in onCreate; handlers only read it, and reset21 puts it back on
     * screen.
     */
    private Bitmap bitmap;
    EditText editText14;
    int x14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_butterworth_highpass_filter);
        int index= getIntent().getExtras().getInt("id");

        ImageAdapter imageAdapter=new ImageAdapter(this);
        imageView21=(ImageView)findViewById(R.id.imageView21);
        imageView21.setImageResource(imageAdapter.images[index]);

        editText14=(EditText)findViewById(R.id.editText14);

        getSupportActionBar().setTitle("Butterworth Highpass Filter");

        bitmap=((BitmapDrawable)imageView21.getDrawable()).getBitmap();

        // Loads the OpenCV native library, which must happen before any handler below builds a
        // Mat.
        OpenCVLoader.initDebug();


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater= getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.info:
                Intent intent=new Intent(ButterworthHighpassFilter.this,Information21.class);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public void DFT5(View view) {
        Mat s1= new Mat();
        // bitmapToMat yields a four-channel RGBA Mat; it is reduced to one grey channel and then
        // to 32-bit float, the depth the DFT works on.
        Utils.bitmapToMat(bitmap, s1);
        Mat s1_gray = new Mat();
        Imgproc.cvtColor(s1, s1_gray, Imgproc.COLOR_RGB2GRAY);
        Mat s18_gray = new Mat();
        s1_gray.convertTo(s18_gray, CvType.CV_32FC1);

        // The DFT input is complex: the grey values form the real channel and a zero Mat of the
        // same size forms the imaginary channel.
        List<Mat> l= new ArrayList<Mat>();
        l.add(s18_gray);
        l.add(Mat.zeros(s18_gray.size(), CvType.CV_32F));

        Mat merged_s18 = new Mat();
        Core.merge(l, merged_s18);

        // dft_s18 is the same Mat object as merged_s18, not a copy, so the transform below
        // overwrites the merged input in place.
        Mat dft_s18 = merged_s18;

        Core.dft(merged_s18, dft_s18);

        List<Mat> dfts_s18 = new ArrayList<Mat>();
        Core.split(dft_s18, dfts_s18);
        Mat magi_s18=new Mat();
        Core.magnitude(dfts_s18.get(0), dfts_s18.get(1), magi_s18);
        // Adding 1 before the log maps a zero magnitude to log(1) = 0 instead of minus infinity
        // and compresses the large range of magnitudes.
        Core.add(Mat.ones(magi_s18.size(), CvType.CV_32F), magi_s18, magi_s18);
        Core.log(magi_s18, magi_s18);

        // swap quadrants so the zero frequency sits in the centre
        int cx = magi_s18.cols() / 2, cy = magi_s18.rows() / 2;
        // cx and cy are rounded down, so with 101 columns cx is 50, the quadrants cover columns 0
        // to 99, and column 100 stays in place. q0 to q3 are views that share magi_s18's data, so
        // copying into them edits magi_s18 directly.
        Mat q0 = new Mat(magi_s18, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(magi_s18, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(magi_s18, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(magi_s18, new Rect(cx, cy, cx, cy));
        Mat tmp = new Mat();
        // tmp holds one quadrant while the diagonally opposite one is copied over it; without it
        // the second copy would read data that has already been overwritten.
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // The float log values are stretched to 0..255 before any rounding to 8 bit.
        Core.normalize(magi_s18,magi_s18, 0, 255, Core.NORM_MINMAX, CvType.CV_8UC1);

        // The DFT keeps the image's dimensions, so the bitmap has the input's size; matToBitmap
        // expands the single 8-bit channel into grey ARGB pixels.
        Bitmap bitmap1= Bitmap.createBitmap(magi_s18.cols(),magi_s18.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(magi_s18,bitmap1);
        imageView21.setImageBitmap(bitmap1);
    }

    public void butterworthHighpassFilterMask(View view) {
        Mat s5= new Mat();
        Utils.bitmapToMat(bitmap, s5);
        Mat s5_gray = new Mat();
        Imgproc.cvtColor(s5, s5_gray, Imgproc.COLOR_RGB2GRAY);
        Mat s58_gray = new Mat();
        s5_gray.convertTo(s58_gray, CvType.CV_32FC1);

        List<Mat> l= new ArrayList<Mat>();
        l.add(s58_gray);
        l.add(Mat.zeros(s58_gray.size(), CvType.CV_32F));

        Mat merged_s58 = new Mat();
        Core.merge(l, merged_s58);

        Mat dft_s58 = merged_s58;

        Core.dft(merged_s58, dft_s58);

        List<Mat> dfts_s58 = new ArrayList<Mat>();
        Core.split(dft_s58, dfts_s58);
        Mat magi_s58=new Mat();
        Core.magnitude(dfts_s58.get(0), dfts_s58.get(1), magi_s58);
        Core.add(Mat.ones(magi_s58.size(), CvType.CV_32F), magi_s58, magi_s58);
        Core.log(magi_s58, magi_s58);

        int cx = magi_s58.cols() / 2, cy = magi_s58.rows() / 2;
        Mat q0 = new Mat(magi_s58, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(magi_s58, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(magi_s58, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(magi_s58, new Rect(cx, cy, cx, cy));
        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Without a dtype argument the result stays 32-bit float, stretched to 0..255, so it can
        // be multiplied by the float mask below.
        Core.normalize(magi_s58,magi_s58, 0, 255, Core.NORM_MINMAX);

        Mat final1=new Mat();

        // Butterworth highpass mask with a fixed cutoff of 10
        Mat filter=Mat.zeros(s5.size(),CvType.CV_32F);
        double value=0;
        for (int i=0;i<filter.rows();i++)
        {
            for (int j=0;j<filter.cols();j++)
            {
                // D is the distance of pixel (i, j) from (rows/2, cols/2), and the mask is
                // 1/(1+(cutoff/D)^2), the order-1 Butterworth highpass. With cutoff 10, D = 5
                // gives 0.2, D = 10 gives 0.5 and D = 20 gives 0.8.
                value=Math.sqrt(((i-(filter.rows()/2))*(i-(filter.rows()/2)))+((j-(filter.cols()/2))*(j-(filter.cols()/2))));
                double cutoff=10;

                // At the centre D is 0.0, so cutoff/value is Infinity in double arithmetic, the
                // power is Infinity and the entry becomes 0 rather than throwing; this removes the
                // centred zero-frequency term.
                filter.put(i,j,(1/(1+Math.pow((cutoff/value),2))));
            }
        }


        Core.normalize(magi_s58,magi_s58, 0, 255, Core.NORM_MINMAX);
        // Element-wise product of the centred magnitude (0..255) and the mask (0..1); both are
        // single-channel float of the same size, so the product stays within 0..255 before the
        // 8-bit conversion.
        Core.multiply(magi_s58, filter, final1);


        final1.convertTo(final1,CvType.CV_8UC1);

        Bitmap bitmap1= Bitmap.createBitmap(final1.cols(),final1.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(final1,bitmap1);
        imageView21.setImageBitmap(bitmap1);
    }

    public void IDFT5(View view) {
        Mat s9= new Mat();
        Utils.bitmapToMat(bitmap, s9);
        Mat s9_gray = new Mat();
        Imgproc.cvtColor(s9, s9_gray, Imgproc.COLOR_RGB2GRAY);
        Mat s98_gray = new Mat();
        s9_gray.convertTo(s98_gray, CvType.CV_32FC1);

        List<Mat> l= new ArrayList<Mat>();
        l.add(s98_gray);
        l.add(Mat.zeros(s98_gray.size(), CvType.CV_32F));

        Mat merged_s98 = new Mat();
        Core.merge(l, merged_s98);

        Mat dft_s98 = merged_s98;

        Core.dft(merged_s98, dft_s98);

        // Here the complex two-channel spectrum itself is centred, not its magnitude, so the
        // centred mask lines up with it and the shift can be undone before the inverse.
        int cx = dft_s98.cols() / 2, cy = dft_s98.rows() / 2;
        Mat q0 = new Mat(dft_s98, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(dft_s98, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(dft_s98, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(dft_s98, new Rect(cx, cy, cx, cy));
        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        Mat filter=Mat.zeros(s9.size(),CvType.CV_32F);
        double value=0;
        for (int i=0;i<filter.rows();i++)
        {
            for (int j=0;j<filter.cols();j++)
            {
                value=Math.sqrt(((i-(filter.rows()/2))*(i-(filter.rows()/2)))+((j-(filter.cols()/2))*(j-(filter.cols()/2))));
                double cutoff=10;
                filter.put(i,j,(1/(1+Math.pow((cutoff/value),2))));

            }
        }


        // The one-channel mask is duplicated into two channels so that its size and type match the
        // two-channel spectrum, as mulSpectrums requires.
        List<Mat> filters=new ArrayList<Mat>();
        filters.add(filter);
        filters.add(filter);

        Core.merge(filters,filter);

        // Flag 0 multiplies element by element as complex numbers without conjugating the second
        // operand; the result overwrites the spectrum in place.
        Core.mulSpectrums(dft_s98, filter, dft_s98, 0);


        // The swap exchanges fixed regions, so applying it a second time returns every element to
        // its place and puts the zero frequency back at (0, 0), the layout idft expects.
        cx = dft_s98.cols() / 2; cy = dft_s98.rows() / 2;

        q0 = new Mat(dft_s98, new Rect(0, 0, cx, cy));
        q1 = new Mat(dft_s98, new Rect(cx, 0, cx, cy));
        q2 = new Mat(dft_s98, new Rect(0, cy, cx, cy));
        q3 = new Mat(dft_s98, new Rect(cx, cy, cx, cy));
        tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // idft without DFT_SCALE leaves values multiplied by the pixel count; the min-max
        // normalize below removes that factor.
        Core.idft(dft_s98, dft_s98);

        Core.split(dft_s98,l);
        Mat final98= new Mat();

        Core.normalize(l.get(0), final98, 0, 255, Core.NORM_MINMAX);

        final98.convertTo(final98,CvType.CV_8UC1);
        Bitmap bitmap6= Bitmap.createBitmap(final98.cols(),final98.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(final98,bitmap6);
        imageView21.setImageBitmap(bitmap6);
    }

    public void butterworthHighpassFilter(View view) {
        // Empty or non-numeric text, or a cut-off of 0, puts an error on the field.
        try {
            x14=Integer.parseInt(editText14.getText().toString());
        } catch (NumberFormatException e) {
            editText14.setError("Enter a whole number");
            return;
        }
        // A cut-off of 0 would make the centre term 0/0.0, which is NaN, and every other mask
        // entry exactly 1.
        if (x14 == 0) {
            editText14.setError("Enter a cut-off other than 0");
            return;
        }
        // The steps from here match IDFT5, except that the mask's cutoff is x14.
        Mat s19= new Mat();
        Utils.bitmapToMat(bitmap, s19);
        Mat s19_gray = new Mat();
        Imgproc.cvtColor(s19, s19_gray, Imgproc.COLOR_RGB2GRAY);
        Mat s19_gray1 = new Mat();
        s19_gray.convertTo(s19_gray1, CvType.CV_32FC1);

        List<Mat> l= new ArrayList<Mat>();
        l.add(s19_gray1);
        l.add(Mat.zeros(s19_gray1.size(), CvType.CV_32F));

        Mat merged_s19 = new Mat();
        Core.merge(l, merged_s19);

        Mat dft_s19 = merged_s19;

        Core.dft(merged_s19, dft_s19);

        int cx = dft_s19.cols() / 2, cy = dft_s19.rows() / 2;
        Mat q0 = new Mat(dft_s19, new Rect(0, 0, cx, cy));
        Mat q1 = new Mat(dft_s19, new Rect(cx, 0, cx, cy));
        Mat q2 = new Mat(dft_s19, new Rect(0, cy, cx, cy));
        Mat q3 = new Mat(dft_s19, new Rect(cx, cy, cx, cy));
        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Butterworth highpass mask with the cutoff taken from the input field
        Mat filter=Mat.zeros(s19.size(),CvType.CV_32F);
        double value=0;
        for (int i=0;i<filter.rows();i++)
        {
            for (int j=0;j<filter.cols();j++)
            {
                value=Math.sqrt(((i-(filter.rows()/2))*(i-(filter.rows()/2)))+((j-(filter.cols()/2))*(j-(filter.cols()/2))));

                // x14 is an int divided by a double, so the division is floating point, and the
                // ratio is squared, so -30 builds the same mask as 30. With 30, D = 15 gives 0.2,
                // D = 30 gives 0.5 and D = 60 gives 0.8, and the centre entry is 0.
                filter.put(i,j,(1/(1+Math.pow((x14/value),2))));

            }
        }

        List<Mat> filters=new ArrayList<Mat>();
        filters.add(filter);
        filters.add(filter);

        Core.merge(filters,filter);

        Core.mulSpectrums(dft_s19, filter, dft_s19, 0);


        // Second application of the same swap, which undoes the centring before the inverse
        // transform.
        cx = dft_s19.cols() / 2; cy = dft_s19.rows() / 2;

        q0 = new Mat(dft_s19, new Rect(0, 0, cx, cy));
        q1 = new Mat(dft_s19, new Rect(cx, 0, cx, cy));
        q2 = new Mat(dft_s19, new Rect(0, cy, cx, cy));
        q3 = new Mat(dft_s19, new Rect(cx, cy, cx, cy));
        tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        Core.idft(dft_s19, dft_s19);

        Core.split(dft_s19,l);
        Mat final19= new Mat();

        // A min-max stretch, so the output range depends only on the inverse's own extremes,
        // whatever cutoff was typed.
        Core.normalize(l.get(0), final19, 0, 255, Core.NORM_MINMAX);

        final19.convertTo(final19,CvType.CV_8UC1);
        Bitmap bitmap19= Bitmap.createBitmap(final19.cols(),final19.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(final19,bitmap19);
        imageView21.setImageBitmap(bitmap19);
    }

    public void reset21(View view) {
        // Every handler starts from this saved original, so no filter state needs clearing.
        imageView21.setImageBitmap(bitmap);
    }
}
