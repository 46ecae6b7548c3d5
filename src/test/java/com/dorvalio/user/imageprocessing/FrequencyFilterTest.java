/*
 * Exercises the frequency-domain and noise screens on picture 1, whose disc meets row 64 on its
 * left side at x 24. Two tables hold one row per lowpass or highpass screen, and the helpers read
 * a row's gallery, screen class, image view, text field and button label from fixed column
 * positions. Each test opens a screen through the main menu entry named after its gallery, presses
 * buttons by label and measures the returned bitmaps with small pixel statistics. These are
 * grey-level counts, edge steepness, changed pixels, red roughness, white counts and row means.
 */
package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.example.user.imageprocessing.PeriodicNoise;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picture 1 is a green disc (centre 64,64, radius 40) on a pink ground. */
@RunWith(RobolectricTestRunner.class)
public class FrequencyFilterTest {

    /**
     * Columns: 0 gallery, 1 filter screen, 2 image view id, 3 cutoff text field id, 4 label of the
     * fixed-cutoff mask button, 5 help screen from the info item; open, submit and the tests all
     * index rows by these positions.
     */
    private static final Object[][] LOWPASS = {
            {gallery17.class, IdealLowpassFilter.class, R.id.imageView17, R.id.editText10, "ILPF (30)", Information17.class},
            {gallery18.class, ButterworthLowpassFilter.class, R.id.imageView18, R.id.editText11, "BLPF (30)", Information18.class},
            {gallery19.class, GaussianLowpassFilter.class, R.id.imageView19, R.id.editText12, "GLPF (30)", Information19.class}};
    /**
     * Same column layout as LOWPASS, with the fixed mask buttons labelled for cutoff 10 instead of
     * 30.
     */
    private static final Object[][] HIGHPASS = {
            {gallery20.class, IdealHighpassFilter.class, R.id.imageView20, R.id.editText13, "IHPF (10)", Information20.class},
            {gallery21.class, ButterworthHighpassFilter.class, R.id.imageView21, R.id.editText14, "BHPF (10)", Information21.class},
            {gallery22.class, GaussianHighpassFilter.class, R.id.imageView22, R.id.editText15, "GHPF (10)", Information22.class}};

    private static Activity open(MainActivity main, Class<?> gallery, Class<?> type) {
        // The main menu entry is found by the gallery's simple name, such as gallery17.
        Activity picker = Screens.open(main, gallery.getSimpleName(), gallery.asSubclass(Activity.class));
        // asSubclass turns the Class<?> taken from a table row into an Activity class and throws
        // ClassCastException if the row holds anything else.
        return Screens.pick(picker, 1, type.asSubclass(Activity.class));
    }

    private static Bitmap submit(Activity screen, Object[] row, String cutoff) {
        ((EditText) screen.findViewById((Integer) row[3])).setText(cutoff);
        // Returns the bitmap shown after Submit, so two calls with different cutoffs give two
        // bitmaps to compare.
        return Screens.press(screen, "Submit", (Integer) row[2]);
    }

    private static int grey(Bitmap b, int x, int y) {
        // Low byte only, the blue channel, which equals the grey level on grey output.
        return b.getPixel(x, y) & 0xff;
    }

    /** Grey levels that the picture shows. */
    private static int levels(Bitmap b) {
        // A set, so each distinct grey level counts once; the two-coloured disc picture scores
        // only 2.
        Set<Integer> levels = new HashSet<>();
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                levels.add(grey(b, x, y));
            }
        }
        return levels.size();
    }

    /** Largest step between neighbours on row 64 left of the centre, as a share of the row's range. */
    private static double steepest(Bitmap b) {
        // Steps and range are taken only over x 0 to 63, which crosses the disc edge at x 24.
        int step = 0, min = 255, max = 0;
        for (int x = 0; x < 64; x++) {
            min = Math.min(min, grey(b, x, 64));
            max = Math.max(max, grey(b, x, 64));
            if (x > 0) {
                step = Math.max(step, Math.abs(grey(b, x, 64) - grey(b, x - 1, 64)));
            }
        }
        // Gives 1.0 when the whole range is crossed in one step, as at the unfiltered edge, and
        // falls as a blur spreads the change; a range of 200 crossed in steps of at most 50 gives
        // 0.25.
        return (double) step / (max - min);
    }

    @Test
    public void spectrumIsBrightestAtItsCentreAndEachMaskKeepsItsBand() {
        MainActivity main = Screens.launch();
        for (Object[][] rows : new Object[][][] {LOWPASS, HIGHPASS}) {
            for (Object[] row : rows) {
                Activity screen = open(main, (Class<?>) row[0], (Class<?>) row[1]);
                int view = (Integer) row[2];
                // The centre pixel is saved before any button is pressed, so Reset can be checked
                // against it at the end.
                int original = Screens.shown(screen, view).getPixel(64, 64);
                Bitmap spectrum = Screens.press(screen, "DFT", view);
                // The spectrum must peak at 255 in its centre, be mid-grey at (100,100) and show
                // more than 100 grey levels.
                assertEquals(255, grey(spectrum, 64, 64));
                assertTrue(grey(spectrum, 100, 100) > 50 && grey(spectrum, 100, 100) < 200);
                assertTrue(levels(spectrum) > 100);
                Bitmap mask = Screens.press(screen, (String) row[4], view);
                // Rows are compared by reference to tell which table the current row came from.
                if (rows == LOWPASS) {
                    // A lowpass mask keeps the centre at 255 and must bring (100,100) below half
                    // its spectrum value; a spectrum grey of 120 there allows a mask grey of at
                    // most 59.
                    assertTrue(grey(mask, 64, 64) == 255 && grey(mask, 100, 100) * 2 < grey(spectrum, 100, 100));
                } else {
                    // A highpass mask blanks the centre and leaves (100,100) above 50.
                    assertTrue(grey(mask, 64, 64) == 0 && grey(mask, 100, 100) > 50);
                }
                assertEquals(original, Screens.press(screen, "Reset", view).getPixel(64, 64));
                Screens.menu(screen, R.id.info, ((Class<?>) row[5]).asSubclass(Activity.class));
            }
        }
    }

    @Test
    public void lowpassSoftensTheEdgeLessAsTheCutoffGrows() {
        MainActivity main = Screens.launch();
        for (Object[] row : LOWPASS) {
            Activity screen = open(main, (Class<?>) row[0], (Class<?>) row[1]);
            // The unfiltered disc crosses its edge in one step, so steepest is 1 within 0.01.
            assertEquals(1.0, steepest(Screens.shown(screen, (Integer) row[2])), 0.01);
            // After IDFT, with no cutoff submitted yet, no single step may exceed three quarters
            // of the row's range.
            assertTrue(steepest(Screens.press(screen, "IDFT", (Integer) row[2])) < 0.75);
            // The left operand runs first, so cutoff 5 is measured, then 60; a larger cutoff must
            // keep a steeper edge, and the screen is left holding the cutoff 60 result.
            assertTrue(steepest(submit(screen, row, "5")) < steepest(submit(screen, row, "60")));
            // An empty cutoff is handed to Screens.refuses with Submit.
            Screens.refuses(screen, (Integer) row[3], "", "Submit", (Integer) row[2]);
        }
    }

    @Test
    public void highpassFlattensTheGroundKeepsTheEdgeAndNarrowsItAsTheCutoffGrows() {
        MainActivity main = Screens.launch();
        for (Object[] row : HIGHPASS) {
            Activity screen = open(main, (Class<?>) row[0], (Class<?>) row[1]);
            Bitmap out = Screens.press(screen, "IDFT", (Integer) row[2]);
            // After highpass, ground pixels x 2 and x 10 must be within 8 grey levels, while x 23,
            // one pixel outside the edge, must differ from the ground by more than 60.
            assertEquals(grey(out, 2, 64), grey(out, 10, 64), 8);
            assertTrue(Math.abs(grey(out, 23, 64) - grey(out, 2, 64)) > 60);
            Bitmap wide = submit(screen, row, "5");
            // x 20 lies four pixels outside the disc, so its difference from the ground measures
            // how far the edge response spreads.
            int wideBand = Math.abs(grey(wide, 20, 64) - grey(wide, 2, 64));
            Bitmap narrow = submit(screen, row, "60");
            // Cutoff 5 must spread the edge response further out than cutoff 60.
            assertTrue(wideBand > Math.abs(grey(narrow, 20, 64) - grey(narrow, 2, 64)));
            Screens.refuses(screen, (Integer) row[3], "", "Submit", (Integer) row[2]);
        }
    }

    /** Pixels of the disc's inner square 44..84 that differ from the picture. */
    private static int changed(Bitmap picture, Bitmap out) {
        // The corners of 44..84 lie about 28 pixels from the centre, inside the radius of 40, so
        // every counted pixel is on the disc; 41 by 41 gives at most 1681.
        int n = 0;
        for (int y = 44; y <= 84; y++) {
            for (int x = 44; x <= 84; x++) {
                n += picture.getPixel(x, y) == out.getPixel(x, y) ? 0 : 1;
            }
        }
        return n;
    }

    @Test
    public void medianRemovesSaltAndPepper() {
        Activity screen = open(Screens.launch(), gallery23.class, SaltAndPepperNoise.class);
        Bitmap picture = Screens.shown(screen, R.id.imageView23);
        ((EditText) screen.findViewById(R.id.editText16)).setText("3");
        // Median size 3 on the clean picture must alter fewer than 10 pixels of the square,
        // leaving flat areas alone.
        assertTrue(changed(picture, Screens.press(screen, "Median Filter", R.id.imageView23)) < 10);
        int noisy = changed(picture, Screens.press(screen, "Salt and Pepper Noise", R.id.imageView23));
        // The noisy bitmap must differ from the picture in more than 200 square pixels.
        assertTrue(noisy > 200);
        // The even size 4 and an empty field are both handed to Screens.refuses with the Median
        // Filter button.
        Screens.refuses(screen, R.id.editText16, "4", "Median Filter", R.id.imageView23);
        Screens.refuses(screen, R.id.editText16, "", "Median Filter", R.id.imageView23);
        ((EditText) screen.findViewById(R.id.editText16)).setText("3");
        // The changed count after median must fall below a tenth of the noisy count; 400 noisy
        // pixels allow at most 39.
        assertTrue(changed(picture, Screens.press(screen, "Median Filter", R.id.imageView23)) * 10 < noisy);
        assertEquals(picture, Screens.press(screen, "Reset", R.id.imageView23));
        Screens.menu(screen, R.id.info, Information23.class);
    }

    /** Mean difference of red between neighbours on row 64 inside the disc. */
    private static double roughness(Bitmap b) {
        int sum = 0;
        for (int x = 44; x < 84; x++) {
            // Shifting right by 16 and masking takes the red channel; x runs 44 to 83 against x +
            // 1, so the 40 pairs end at 84, all inside the disc.
            sum += Math.abs((b.getPixel(x, 64) >> 16 & 0xff) - (b.getPixel(x + 1, 64) >> 16 & 0xff));
        }
        // Dividing by the 40 pairs gives the mean red step.
        return sum / 40.0;
    }

    private static int whites(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                // Only an exact opaque white pixel counts.
                n += b.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void averageSmoothsGaussianNoise() {
        Activity screen = open(Screens.launch(), gallery24.class, GaussianNoise.class);
        Bitmap picture = Screens.shown(screen, R.id.imageView24);
        // The flat disc has exactly zero roughness, and averaging the clean picture must keep it
        // at zero.
        assertEquals(0, roughness(picture), 0);
        ((EditText) screen.findViewById(R.id.editText17)).setText("9");
        assertEquals(0, roughness(Screens.press(screen, "Average Filter", R.id.imageView24)), 0);
        Bitmap noisyPicture = Screens.press(screen, "Gaussian Noise", R.id.imageView24);
        double noisy = roughness(noisyPicture);
        assertTrue(noisy > 20);
        // Fewer than a tenth of the 128 by 128 pixels may be pure white, so the noise must not
        // mostly clip to white.
        assertTrue(whites(noisyPicture) * 10 < 128 * 128);
        Screens.refuses(screen, R.id.editText17, "", "Average Filter", R.id.imageView24);
        // An empty field and size 0 are both handed to Screens.refuses with the Average Filter
        // button.
        Screens.refuses(screen, R.id.editText17, "0", "Average Filter", R.id.imageView24);
        ((EditText) screen.findViewById(R.id.editText17)).setText("9");
        // Averaging with size 9 must cut roughness below a third; a noisy roughness of 30 requires
        // under 10.
        assertTrue(roughness(Screens.press(screen, "Average Filter", R.id.imageView24)) * 3 < noisy);
        assertEquals(picture, Screens.press(screen, "Reset", R.id.imageView24));
        Screens.menu(screen, R.id.info, Information24.class);
    }

    private static double rowMean(Bitmap b, int y) {
        int sum = 0;
        // Sums the grey of all 128 pixels in row y; dividing by 128.0 keeps the fraction.
        for (int x = 0; x < 128; x++) {
            sum += grey(b, x, y);
        }
        return sum / 128.0;
    }

    @Test
    public void notchRejectRemovesThePeriodicStripes() {
        Activity screen = open(Screens.launch(), gallery25.class, PeriodicNoise.class);
        Bitmap picture = Screens.shown(screen, R.id.imageView25);
        assertTrue(levels(Screens.press(screen, "DFT", R.id.imageView25)) > 100);
        Bitmap noisy = Screens.press(screen, "Periodic Noise", R.id.imageView25);
        // The noise varies from row to row: the mean grey of rows 2 and 64 must differ by more
        // than 30.
        assertTrue(Math.abs(rowMean(noisy, 2) - rowMean(noisy, 64)) > 30);
        Bitmap spectrum = Screens.press(screen, "DFT", R.id.imageView25);
        // The noisy spectrum must be brighter at (64,40), 24 above the centre, than at (40,64), 24
        // left of it.
        assertTrue(grey(spectrum, 64, 40) > grey(spectrum, 40, 64));
        Bitmap mask = Screens.press(screen, "Notch Reject Filter", R.id.imageView25);
        // The notch blanks exactly (64,40) while its neighbour (63,40) stays above 50, so the
        // rejected region is narrow.
        assertTrue(grey(mask, 64, 40) == 0 && grey(mask, 63, 40) > 50);
        Bitmap filtered = Screens.press(screen, "IDFT", R.id.imageView25);
        // After IDFT the means of rows 2 and 64 must agree within 2.
        assertEquals(rowMean(filtered, 2), rowMean(filtered, 64), 2);
        assertEquals(picture, Screens.press(screen, "Reset", R.id.imageView25));
        Screens.menu(screen, R.id.info, Information25.class);
    }
}
