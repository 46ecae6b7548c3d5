package com.dorvalio.user.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The point operation of the intensity transformation screens: y = f(x) on R, G and B of each
 * pixel, alpha kept, each result rounded and clipped to 0..255 as A3 explains.
 */
final class PixelOperation {

    interface Function {
        double apply(int x);
    }

    private PixelOperation() {
    }

    /** Returns a new bitmap; the input stays as it is, so a second tap replaces the result. */
    static Bitmap apply(Bitmap bitmap, Function f) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pix = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);

        for (int index = 0; index < pix.length; index++) {
            int p = pix[index];
            pix[index] = Color.argb(Color.alpha(p), clip(f.apply(Color.red(p))), clip(f.apply(Color.green(p))),
                    clip(f.apply(Color.blue(p))));
        }

        Bitmap operation = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        operation.setPixels(pix, 0, width, 0, 0, width, height);
        return operation;
    }

    // Step 1 rounds to an integer, step 2 clips to 0..255.
    private static int clip(double y) {
        return (int) Math.max(0, Math.min(255, Math.round(y)));
    }
}
