/*
 * Checks the intensity-transformation screens by launching the app, opening the
 * IntensityTransformation menu, following one button to its gallery and picking a numbered
 * picture. Most tests press the fixed-value button and check the centre pixel channel by channel
 * against the picture's known colours, then type a value and press Submit, expecting an empty
 * field to be refused. Each test expects Reset to bring back the original centre colour and
 * finally opens the help screen from the info item.
 */
package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntensityTransformationTest {

    // Picture 33: a shape of (33,101,217) at the centre on (242,229,206); picture 8: (242,105,36) on (25,34,38).
    private static final int PEPPER = 33, BISCUIT = 8;

    /**
     * Each call launches a new main activity, so no screen state carries over.
     */
    private static <T extends Activity> T open(int button, Class<? extends Activity> gallery, int picture, Class<T> type) {
        IntensityTransformation menu = Screens.open(Screens.launch(), "IntensityTransformation", IntensityTransformation.class);
        return Screens.pick(Screens.tap(menu, button, gallery), picture, type);
    }

    private static int submit(Activity screen, int editText, String value, int imageView) {
        ((EditText) screen.findViewById(editText)).setText(value);
        // Returns only the centre pixel (64,64), which lies on the shape.
        return Screens.press(screen, "Submit", imageView).getPixel(64, 64);
    }

    @Test
    public void aboutItemOpensA3() {
        Screens.menu(Screens.open(Screens.launch(), "IntensityTransformation", IntensityTransformation.class),
                R.id.about, A3.class);
    }

    @Test
    public void additionAddsAndClipsAt255() {
        Addition screen = open(R.id.button24, gallery8.class, PEPPER, Addition.class);
        Bitmap added = Screens.press(screen, "Addition (128)", R.id.imageView8);
        // 33 + 128 = 161 and 101 + 128 = 229, while 217 + 128 = 345 clips to 255.
        assertEquals(Color.rgb(161, 229, 255), added.getPixel(64, 64));
        // The background 242,229,206 plus 128 exceeds 255 in every channel, which gives white.
        assertEquals(Color.WHITE, added.getPixel(2, 2));
        // 33 + 50 = 83 and 101 + 50 = 151, while 217 + 50 = 267 clips to 255.
        assertEquals(Color.rgb(83, 151, 255), submit(screen, R.id.editText4, "50", R.id.imageView8));
        Screens.refuses(screen, R.id.editText4, "", "Submit", R.id.imageView8);
        assertEquals(Color.rgb(33, 101, 217), Screens.press(screen, "Reset", R.id.imageView8).getPixel(64, 64));
        Screens.menu(screen, R.id.info, Information8.class);
    }

    @Test
    public void subtractionSubtractsAndClipsAt0() {
        Subtraction screen = open(R.id.button25, gallery9.class, BISCUIT, Subtraction.class);
        // 242 - 128 = 114, while 105 and 36 go negative and clip to 0.
        assertEquals(Color.rgb(114, 0, 0), Screens.press(screen, "Subtraction (128)", R.id.imageView9).getPixel(64, 64));
        // 242 - 3 = 239 rather than 114 - 3, so Submit works on the picture, not on the previous
        // result.
        assertEquals(Color.rgb(239, 102, 33), submit(screen, R.id.editText5, "3", R.id.imageView9));
        Screens.refuses(screen, R.id.editText5, "", "Submit", R.id.imageView9);
        assertEquals(Color.rgb(242, 105, 36), Screens.press(screen, "Reset", R.id.imageView9).getPixel(64, 64));
        Screens.menu(screen, R.id.info, Information9.class);
    }

    @Test
    public void multiplicationMultipliesAndClips() {
        Multiplication screen = open(R.id.button26, gallery10.class, BISCUIT, Multiplication.class);
        // 242 × 2 = 484 clips to 255, while 105 × 2 = 210 and 36 × 2 = 72 fit.
        assertEquals(Color.rgb(255, 210, 72), Screens.press(screen, "Multiplication (2)", R.id.imageView10).getPixel(64, 64));
        // 726 and 315 both clip to 255, while 36 × 3 = 108 fits.
        assertEquals(Color.rgb(255, 255, 108), submit(screen, R.id.editText6, "3", R.id.imageView10));
        Screens.refuses(screen, R.id.editText6, "", "Submit", R.id.imageView10);
        assertEquals(Color.rgb(242, 105, 36), Screens.press(screen, "Reset", R.id.imageView10).getPixel(64, 64));
        Screens.menu(screen, R.id.info, Information10.class);
    }

    @Test
    public void divisionRoundsToTheNearestInteger() {
        Division screen = open(R.id.button27, gallery11.class, BISCUIT, Division.class);
        // 105 / 2 = 52.5 and 242 / 3 = 80.7 round up; 25 / 3 = 8.3 rounds down.
        assertEquals(Color.rgb(121, 53, 18), Screens.press(screen, "Division (2)", R.id.imageView11).getPixel(64, 64));
        // 242 / 3 = 80.7 and rounds to 81, 105 / 3 = 35, and 36 / 3 = 12.
        assertEquals(Color.rgb(81, 35, 12), submit(screen, R.id.editText7, "3", R.id.imageView11));
        // The background 25,34,38 divided by 3 is 8.3, 11.3 and 12.7, which round to 8, 11 and 13.
        assertEquals(Color.rgb(8, 11, 13), Screens.shown(screen, R.id.imageView11).getPixel(2, 2));
        Screens.refuses(screen, R.id.editText7, "", "Submit", R.id.imageView11);
        assertEquals(Color.rgb(242, 105, 36), Screens.press(screen, "Reset", R.id.imageView11).getPixel(64, 64));
        Screens.menu(screen, R.id.info, Information11.class);
    }

    @Test
    public void complementWith255Inverts() {
        Complement screen = open(R.id.button28, gallery12.class, BISCUIT, Complement.class);
        // 128 - 242 is negative and clips to 0, 128 - 105 = 23, and 128 - 36 = 92.
        assertEquals(Color.rgb(0, 23, 92), Screens.press(screen, "Complement (128)", R.id.imageView12).getPixel(64, 64));
        // 255 minus each channel gives 13, 150 and 219, a plain inversion.
        assertEquals(Color.rgb(13, 150, 219), submit(screen, R.id.editText8, "255", R.id.imageView12));
        Screens.refuses(screen, R.id.editText8, "", "Submit", R.id.imageView12);
        assertEquals(Color.rgb(242, 105, 36), Screens.press(screen, "Reset", R.id.imageView12).getPixel(64, 64));
        Screens.menu(screen, R.id.info, Information12.class);
    }

    @Test
    public void histogramEqualizationSpreadsTwoGrayLevelsToBlackAndWhite() {
        HistogramEqualization screen = open(R.id.button29, gallery13.class, BISCUIT, HistogramEqualization.class);
        // Gray levels about 32 and 138 become 0 and 255.
        Bitmap equalized = Screens.press(screen, "Histogram Equalization", R.id.imageView13);
        // The darker background becomes black and the shape white.
        assertEquals(Color.BLACK, equalized.getPixel(2, 2));
        assertEquals(Color.WHITE, equalized.getPixel(64, 64));
        assertEquals(Color.rgb(242, 105, 36), Screens.press(screen, "Reset", R.id.imageView13).getPixel(64, 64));
        Screens.menu(screen, R.id.info, Information13.class);
    }
}
