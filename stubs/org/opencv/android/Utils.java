// Stand-in for the Android-only part of OpenCV (org.opencv.android), which no served package runs on a JVM.
// Written from the app's callers: Bitmap to CV_8UC4 RGBA Mat, and 8-bit 1-, 3- or 4-channel Mat to Bitmap.
package org.opencv.android;

import android.graphics.Bitmap;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        byte[] b = new byte[w * h * 4];
        for (int i = 0; i < px.length; i++) {
            b[4 * i] = (byte) (px[i] >> 16);
            b[4 * i + 1] = (byte) (px[i] >> 8);
            b[4 * i + 2] = (byte) px[i];
            b[4 * i + 3] = (byte) (px[i] >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, b);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = bmp.getWidth(), h = bmp.getHeight(), c = mat.channels();
        if (mat.depth() != CvType.CV_8U || (c != 1 && c != 3 && c != 4) || mat.cols() != w || mat.rows() != h) {
            throw new IllegalArgumentException("matToBitmap needs an 8-bit 1-, 3- or 4-channel Mat of "
                    + w + "x" + h + ", got " + mat);
        }
        byte[] b = new byte[w * h * c];
        mat.get(0, 0, b);
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int r = b[c * i] & 255;
            int g = c == 1 ? r : b[c * i + 1] & 255;
            int bl = c == 1 ? r : b[c * i + 2] & 255;
            int a = c == 4 ? b[c * i + 3] & 255 : 255;
            px[i] = a << 24 | r << 16 | g << 8 | bl;
        }
        bmp.setPixels(px, 0, w, 0, 0, w, h);
    }
}
