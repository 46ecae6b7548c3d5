/*
 * Shows a chosen drawable and filters it in the frequency domain with OpenCV. onCreate loads the
 * image picked by the "id" extra, keeps its bitmap in a field and loads OpenCV. Four handlers each
 * rebuild a grayscale complex spectrum from that same bitmap, so their results never stack, and
 * reset20 puts the original back. DFT4 shows the log magnitude spectrum, and
 * idealHighpassFilterMask shows that spectrum with a disc of radius 10 blanked at its centre.
 * IDFT4 and idealHighpassFilter cut that disc out of the spectrum and transform back, the first
 * with radius 10 and the second with the typed radius.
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
import java.util.Arrays;
import java.util.List;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;

public class IdealHighpassFilter extends AppCompatActivity {

    /**
     * Original image as decoded in onCreate; every handler reads it and none replaces it, so each
     * result starts from the unfiltered picture.
     */
    private Bitmap bitmap;
    ImageView imageView20;
    EditText editText13;
    /**
     * Radius last parsed by idealHighpassFilter; it is only read there, right after parsing.
     */
    int x13;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_highpass_filter);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        // Index into ImageAdapter.images selecting which drawable this screen works on.
        int imageID = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView20 = (ImageView) findViewById(R.id.imageView20);
        imageView20.setImageResource(imageAdapter.images[imageID]);
        editText13= (EditText) findViewById(R.id.editText13);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Ideal Highpass Filter");

        // Read back after setImageResource so bitmap holds the decoded pixels of the chosen
        // resource; the cast needs that resource to be a bitmap image.
        BitmapDrawable drawable = (BitmapDrawable ) imageView20.getDrawable();
        bitmap = drawable.getBitmap();

        // Loads OpenCV's native code, which the handlers below need because they all create Mats.
        OpenCVLoader.initDebug();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the info item is handled here; any other id goes to the superclass.
        if (id == R.id.info) {
            Intent intent = new Intent(this, Information20.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Displays the centred log magnitude spectrum of the grayscale image, at the same size as the
     * image; the View parameter is not read.
     */
    public void DFT4 (View view){
        Mat img = new Mat();
        // Utils.bitmapToMat yields a four-channel RGBA Mat, which cvtColor reduces to one gray
        // channel.
        Utils.bitmapToMat(bitmap, img);

        Mat imgGray = new Mat();
        Imgproc.cvtColor(img, imgGray, Imgproc.COLOR_RGB2GRAY); //Converte para escala de cinza

        Mat imgGray32F = new Mat();
        imgGray.convertTo(imgGray32F, CvType.CV_32FC1); // Converte para float

        List<Mat> channels = new ArrayList<Mat>();
        channels.add(imgGray32F);
        // The DFT here needs a two-channel complex input, so the real gray values go in channel 0
        // and this zero image is the imaginary part.
        channels.add(Mat.zeros(imgGray32F.size(),CvType.CV_32F)); //imagem com zeros

        Mat complexImg = new Mat();
        Core.merge(channels,complexImg);//mesclando os canais da imagem
        Core.dft(complexImg,complexImg); //calculando a transformada de fourier

        List<Mat> pList = new ArrayList<Mat>();
        Core.split(complexImg,pList);

        Mat p1 = new Mat();
        // Magnitude sqrt(re² + im²) per element; the phase is discarded because only the amplitude
        // is shown.
        Core.magnitude(pList.get(0),pList.get(1),p1);//calculando a magnitude da transformada

        // Adding 1 first maps a zero magnitude to log 1 = 0 instead of negative infinity.
        Core.add(Mat.ones(p1.size(),CvType.CV_32F),p1,p1); // somando 1 a cada valor antes do log
        Core.log(p1,p1);//mudando a escala

        // The DFT puts the zero frequency at the corner (0,0); swapping diagonal quadrants moves
        // it to (cx, cy). For a 6x4 image cx = 3 and cy = 2, so q0 covers columns 0-2, rows 0-1
        // and trades places with q3 at columns 3-5, rows 2-3.
        int cx = p1.cols()/2;
        int cy = p1.rows()/2;

        // The quadrants are submatrix views sharing p1's data, so copying into them rearranges p1
        // itself.
        Mat q0 = new Mat(p1,new Rect(0,0,cx,cy));
        Mat q1 = new Mat(p1,new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(p1,new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(p1,new Rect(cx,cy,cx,cy));

        Mat tmp = new Mat();
        // tmp holds one quadrant while its partner overwrites it; q0 swaps with q3, then q1 with
        // q2.
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Stretches the log values to 0..255 before they are rounded to 8-bit integers.
        Core.normalize(p1,p1,0,255,Core.NORM_MINMAX,CvType.CV_8UC1);

        Bitmap bitmapOut = Bitmap.createBitmap(p1.cols(),p1.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(p1,bitmapOut);

        imageView20.setImageBitmap(bitmapOut);

    }
    /**
     * Shows the centred spectrum with every element within distance 10 of the centre set to 0,
     * making visible which frequencies the highpass filter drops.
     */
    public void idealHighpassFilterMask (View view)
    {
        Mat img = new Mat();
        Utils.bitmapToMat(bitmap,img);

        Mat imgGray = new Mat();
        Imgproc.cvtColor(img, imgGray, Imgproc.COLOR_RGB2GRAY);

        Mat imgGray32F = new Mat();
        imgGray.convertTo(imgGray32F, CvType.CV_32FC1); // Converte para float

        List<Mat> channels = new ArrayList<Mat>();
        channels.add(imgGray32F);
        channels.add(Mat.zeros(imgGray32F.size(),CvType.CV_32F)); //imagem com zeros

        Mat complexImg = new Mat();
        Core.merge(channels,complexImg);

        Core.dft(complexImg,complexImg);

        List<Mat> pList = new ArrayList<Mat>();
        Core.split(complexImg,pList);

        Mat p1 = new Mat();
        Core.magnitude(pList.get(0),pList.get(1),p1);

        Core.add(Mat.ones(p1.size(),CvType.CV_32F),p1,p1);
        Core.log(p1,p1);

        int cx = p1.cols()/2;
        int cy = p1.rows()/2;

        Mat q0 = new Mat(p1,new Rect(0,0,cx,cy));
        Mat q1 = new Mat(p1,new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(p1,new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(p1,new Rect(cx,cy,cx,cy));

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        // Without a type argument the result stays 32-bit float, so the mask product below happens
        // before the conversion to 8 bits.
        Core.normalize(p1,p1,0,255,Core.NORM_MINMAX);

        Mat highpassFilterOut = new Mat();
        // img and the spectrum share width and height, so the mask lines up element for element
        // with p1.
        Mat filterMask = Mat.zeros(img.size(), CvType.CV_32F);

        for(int j = 0; j < filterMask.rows(); j++)
        {
            for (int i = 0; i < filterMask.cols(); i++)
            {
                // Distance from (rows/2, cols/2), where the quadrant swap put the zero frequency.
                // In a 200x200 image the centre is (100,100): (100,110) lies at 10 and gets 0,
                // while (100,111) lies at 11 and gets 1.
                double di = Math.sqrt((j - filterMask.rows()/2) * (j - filterMask.rows()/2) +
                        (i - filterMask.cols()/2) * (i - filterMask.cols()/2));
                if (di > 10) {
                    di = 1;
                } else if (di <= 10) {
                    di=0;
                }
                filterMask.put(j, i, di);
            }
        }

        Core.normalize(p1,p1,0,255,Core.NORM_MINMAX);
        // Element-wise product: masked elements become 0 (black), and the rest keep their
        // normalized value.
        Core.multiply(p1,filterMask,highpassFilterOut);
        // Conversion to 8 bits rounds each value, which already lies within 0..255.
        highpassFilterOut.convertTo(highpassFilterOut,CvType.CV_8UC1);

        Bitmap bitmapOut = Bitmap.createBitmap(highpassFilterOut.cols(),highpassFilterOut.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(highpassFilterOut,bitmapOut);

        imageView20.setImageBitmap(bitmapOut);


    }
    /**
     * Removes every frequency within distance 10 of the zero frequency and shows the inverse
     * transform of what remains.
     */
    public void IDFT4 (View view)
    {
        Mat img = new Mat();
        Utils.bitmapToMat(bitmap,img);

        Mat imgGray = new Mat();
        Imgproc.cvtColor(img, imgGray, Imgproc.COLOR_RGB2GRAY);

        Mat imgGray32F = new Mat();
        imgGray.convertTo(imgGray32F, CvType.CV_32FC1); // Converte para float

        List<Mat> channels = new ArrayList<Mat>();
        channels.add(imgGray32F);
        channels.add(Mat.zeros(imgGray32F.size(),CvType.CV_32F)); //imagem com zeros

        Mat complexImg = new Mat();
        Core.merge(channels,complexImg);

        Core.dft(complexImg,complexImg);

        // Here the swap acts on the complex spectrum itself, not on a magnitude copy, so the
        // centred mask lines up with it as in idealHighpassFilterMask.
        int cx = complexImg.cols()/2;
        int cy = complexImg.rows()/2;

        Mat q0 = new Mat(complexImg,new Rect(0,0,cx,cy));
        Mat q1 = new Mat(complexImg,new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(complexImg,new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(complexImg,new Rect(cx,cy,cx,cy));

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);


        Mat filterMask = Mat.zeros(img.size(), CvType.CV_32F);

        for(int j = 0; j < filterMask.rows(); j++)
        {
            for (int i = 0; i < filterMask.cols(); i++)
            {
                double di = Math.sqrt((j - filterMask.rows()/2) * (j - filterMask.rows()/2)
                        + (i - filterMask.cols()/2) * (i - filterMask.cols()/2));
                if (di > 10) {
                    di = 1;
                } else if (di <= 10) {
                    di=0;
                }
                filterMask.put(j, i, di);
            }
        }

        // mulSpectrums needs both operands to have the same two-channel type, so the one-channel
        // mask is merged into two identical channels.
        List<Mat> filterComplexList = new ArrayList<Mat>(Arrays.asList(filterMask, filterMask));//duplicando a mascara em dois canais
        Core.merge(filterComplexList,filterMask);
        // Flag 0 multiplies element by element as complex numbers; wherever the mask is 0 both
        // channels become 0, removing that frequency.
        Core.mulSpectrums(complexImg, filterMask, complexImg, 0);

        int cx2 = complexImg.cols() / 2;
        int cy2 = complexImg.rows() / 2;

        // Swapping the same quadrant pairs a second time restores the original layout, putting the
        // zero frequency back at (0,0) before idft.
        q0 = new Mat(complexImg,new Rect(0,0,cx2,cy2));//Top-Left
        q1 = new Mat(complexImg,new Rect(cx2,0,cx2,cy2));//Top-Right
        q2 = new Mat(complexImg,new Rect(0,cy2,cx2,cy2));//Bottom-Left
        q3 = new Mat(complexImg,new Rect(cx2,cy2,cx2,cy2));//Boottom-Right


        Mat tmp2 = new Mat();
        q0.copyTo(tmp2);
        q3.copyTo(q0);
        tmp2.copyTo(q3);
        q1.copyTo(tmp2);
        q2.copyTo(q1);
        tmp2.copyTo(q2);

        // No DFT_SCALE flag is given, so the output is larger by the element count; the min-max
        // normalize below removes that factor.
        Core.idft(complexImg,complexImg);

        // split refills channels, so index 0 is now the real part of the inverse transform and the
        // imaginary part is left out.
        Core.split(complexImg,channels);

        Mat highpassfilterOut = new Mat();
        // Min-max stretch: the lowest value becomes 0 and the highest 255, which is needed because
        // removing the zero frequency leaves values around 0, some of them negative.
        Core.normalize(channels.get(0),highpassfilterOut,0,255,Core.NORM_MINMAX);
        highpassfilterOut.convertTo(highpassfilterOut,CvType.CV_8UC1);

        Bitmap bitmapOut = Bitmap.createBitmap(highpassfilterOut.cols(),highpassfilterOut.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(highpassfilterOut,bitmapOut);

        imageView20.setImageBitmap(bitmapOut);


    }

    /**
     * Same pipeline as IDFT4, with the blocking radius taken from editText13 instead of the fixed
     * 10.
     */
    public void idealHighpassFilter(View view)
    {

        // Radius typed by the user. Empty or non-numeric text is refused on the field. A
        // negative radius keeps every frequency. A radius of 0 blocks only the centre element, the
        // zero frequency, which removes the mean brightness.
        try {
            x13 = Integer.parseInt(editText13.getText().toString());
        } catch (NumberFormatException e) {
            editText13.setError("Enter a whole number");
            return;
        }

        Mat img = new Mat();
        Utils.bitmapToMat(bitmap, img);

        Mat imgGray = new Mat();
        Imgproc.cvtColor(img, imgGray, Imgproc.COLOR_RGB2GRAY); //Converte para escala de cinza

        Mat imgGray32F = new Mat();
        imgGray.convertTo(imgGray32F, CvType.CV_32FC1); // Converte para float

        final List<Mat> channels = new ArrayList<Mat>();
        channels.add(imgGray32F);
        channels.add(Mat.zeros(imgGray32F.size(),CvType.CV_32F)); //imagem com zeros

        Mat complexImg = new Mat();
        Core.merge(channels,complexImg);//mesclando os canais da imagem
        Core.dft(complexImg,complexImg); //calculando a transformada de fourier


        int cx = complexImg.cols()/2;
        int cy = complexImg.rows()/2;

        Mat q0 = new Mat(complexImg,new Rect(0,0,cx,cy));
        Mat q1 = new Mat(complexImg,new Rect(cx,0,cx,cy));
        Mat q2 = new Mat(complexImg,new Rect(0,cy,cx,cy));
        Mat q3 = new Mat(complexImg,new Rect(cx,cy,cx,cy));

        Mat tmp = new Mat();
        q0.copyTo(tmp);
        q3.copyTo(q0);
        tmp.copyTo(q3);
        q1.copyTo(tmp);
        q2.copyTo(q1);
        tmp.copyTo(q2);

        Mat filterMask = Mat.zeros(img.size(), CvType.CV_32F);



        for(int j = 0; j < filterMask.rows(); j++)
        {
            for (int i = 0; i < filterMask.cols(); i++) {
                double di = Math.sqrt((j - filterMask.rows() / 2) * (j - filterMask.rows() / 2) + (i - filterMask.cols() / 2) * (i - filterMask.cols() / 2));
                // x13 is compared as a double; with x13 = 25 an element at distance 25.0 is
                // blocked and one at 25.02 is kept.
                if (di > x13) {
                    di = 1;
                } else if (di <= x13) {

                    di = 0;
                }
                filterMask.put(j, i, di);
            }

        }

        List<Mat> filterComplexList = new ArrayList<Mat>(Arrays.asList(filterMask, filterMask));//duplicando a mascara em dois canais
        Core.merge(filterComplexList,filterMask);
        // Filters with the typed radius exactly as IDFT4 does with 10.
        Core.mulSpectrums(complexImg,filterMask,complexImg,0);

        int cx2 = complexImg.cols()/2;
        int cy2 = complexImg.rows()/2;

        q0 = new Mat(complexImg,new Rect(0,0,cx2,cy2));
        q1 = new Mat(complexImg,new Rect(cx2,0,cx2,cy2));
        q2 = new Mat(complexImg,new Rect(0,cy2,cx2,cy2));
        q3 = new Mat(complexImg,new Rect(cx2,cy2,cx2,cy2));

        Mat tmp2 = new Mat();
        q0.copyTo(tmp2);
        q3.copyTo(q0);
        tmp2.copyTo(q3);
        q1.copyTo(tmp2);
        q2.copyTo(q1);
        tmp2.copyTo(q2);

        Core.idft(complexImg,complexImg);

        Core.split(complexImg,channels);

        Mat highpassfilterOut = new Mat();
        Core.normalize(channels.get(0),highpassfilterOut,0,255,Core.NORM_MINMAX);
        highpassfilterOut.convertTo(highpassfilterOut,CvType.CV_8UC1);

        Bitmap bitmapOut = Bitmap.createBitmap(highpassfilterOut.cols(),highpassfilterOut.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(highpassfilterOut,bitmapOut);

        imageView20.setImageBitmap(bitmapOut);

    }

    /**
     * Shows the original bitmap again; since no handler changes bitmap, this undoes any of them.
     */
    public void reset20(View view)
    {
        imageView20.setImageBitmap(bitmap);
    }
}
