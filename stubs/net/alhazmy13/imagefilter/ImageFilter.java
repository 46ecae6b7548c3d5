// Stand-in for the image filter library net.alhazmy13.imagefilter, which no served package holds.
// Written from the app's callers: applyFilter returns a new ARGB_8888 Bitmap of the same size and leaves
// its input alone; R, G and B are filtered, alpha is kept.
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public class ImageFilter {
    public enum Filter { AVERAGE_BLUR, SHARPEN, PIXELATE }

    // AVERAGE_BLUR: options[0] = mask size n, mean of the n x n neighbourhood (clipped at the borders).
    // SHARPEN: 3x3 kernel [0,-1,0; -1,5,-1; 0,-1,0], border coordinates clamped.
    // PIXELATE: options[0] = block size b, each b x b block gets its mean colour.
    public static Bitmap applyFilter(Bitmap src, Filter filter, Object... options) {
        int w = src.getWidth(), h = src.getHeight();
        int n = options.length > 0 ? (Integer) options[0] : 1;
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        long[] sum = new long[(w + 1) * (h + 1)]; // summed-area table of one channel
        for (int i = 0; i < out.length; i++) {
            out[i] = in[i] & 0xff000000;
        }
        for (int s = 16; s >= 0; s -= 8) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    sum[(y + 1) * (w + 1) + x + 1] = (in[y * w + x] >> s & 255) + sum[y * (w + 1) + x + 1]
                            + sum[(y + 1) * (w + 1) + x] - sum[y * (w + 1) + x];
                }
            }
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int v;
                    if (filter == Filter.SHARPEN) {
                        v = 5 * (in[y * w + x] >> s & 255)
                                - (in[Math.max(y - 1, 0) * w + x] >> s & 255)
                                - (in[Math.min(y + 1, h - 1) * w + x] >> s & 255)
                                - (in[y * w + Math.max(x - 1, 0)] >> s & 255)
                                - (in[y * w + Math.min(x + 1, w - 1)] >> s & 255);
                        v = Math.min(255, Math.max(0, v));
                    } else {
                        int x0 = filter == Filter.PIXELATE ? x / n * n : x - (n - 1) / 2;
                        int y0 = filter == Filter.PIXELATE ? y / n * n : y - (n - 1) / 2;
                        int x1 = Math.min(x0 + n, w), y1 = Math.min(y0 + n, h);
                        x0 = Math.max(x0, 0);
                        y0 = Math.max(y0, 0);
                        long total = sum[y1 * (w + 1) + x1] - sum[y0 * (w + 1) + x1]
                                - sum[y1 * (w + 1) + x0] + sum[y0 * (w + 1) + x0];
                        int count = (x1 - x0) * (y1 - y0);
                        v = (int) ((total + count / 2) / count);
                    }
                    out[y * w + x] |= v << s;
                }
            }
        }
        Bitmap dst = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        dst.setPixels(out, 0, w, 0, 0, w, h);
        return dst;
    }
}
