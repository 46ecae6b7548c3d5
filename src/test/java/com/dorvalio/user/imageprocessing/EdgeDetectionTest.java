/*
 * Drives the edge-detection screens of the app under Robolectric. Each test starts from a freshly
 * launched main activity, opens the EdgeDetection menu, follows a menu button (through a submenu
 * for Robert, Prewitt and Sobel) to its gallery, and picks picture 0 so that the filter screen
 * shows the bright square. The test then presses the screen's buttons by their labels and reads
 * back the bitmap in the named image view. It checks single grey pixels on either side of the
 * square's edges, and finally opens the info or about menu item and expects the named help screen
 * to start.
 */
package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.example.user.imageprocessing.PrewittFilter;
import com.example.user.imageprocessing.PrewittHorizontal;
import com.example.user.imageprocessing.PrewittVertical;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picture 0 is a bright square (x and y 32..95) on a dark ground: its top edge runs horizontally
 * through y 31/32, its left edge vertically through x 31/32.
 */
@RunWith(RobolectricTestRunner.class)
public class EdgeDetectionTest {

    /**
     * Each call launches a new main activity, so no state carries over between tests or between
     * the screens opened within one test.
     */
    private static EdgeDetection edgeDetection() {
        return Screens.open(Screens.launch(), "EdgeDetection", EdgeDetection.class);
    }

    /** Menu button, then its gallery's picture 0: the screen that filters it. */
    private static <T extends Activity> T screen(Activity menu, int button, Class<? extends Activity> gallery,
            Class<T> type) {
        // Picture index 0 is the square described above; the gallery class names the screen that
        // the menu button is expected to start.
        return Screens.pick(Screens.tap(menu, button, gallery), 0, type);
    }

    /**
     * Keeps only the low byte, the blue channel; on a grey pixel this equals the grey level, 0 to
     * 255.
     */
    private static int grey(Bitmap shown, int x, int y) {
        return shown.getPixel(x, y) & 0xff;
    }

    @Test
    public void aboutOpensA7() {
        Screens.menu(edgeDetection(), R.id.about, A7.class);
    }

    @Test
    public void laplacianMarksTheOutlineWithTheFixedAndTheTypedSize() {
        // Button 42 leads straight to the Laplacian gallery, while the Robert, Prewitt and Sobel
        // buttons below pass through a submenu first.
        LaplacianFilter2 screen = screen(edgeDetection(), R.id.button42, gallery26.class, LaplacianFilter2.class);
        Bitmap fixed = Screens.press(screen, "Laplacian Filter (3x3)", R.id.imageView26);
        // With the fixed 3x3 size the outline lies one pixel outside the square on its dark side,
        // at x 31, while x 30, the far ground and the square's flat middle all stay black.
        assertEquals(255, grey(fixed, 31, 64));
        assertEquals(0, grey(fixed, 30, 64));
        assertEquals(0, grey(fixed, 10, 10));
        assertEquals(0, grey(fixed, 64, 64));
        ((EditText) screen.findViewById(R.id.editText18)).setText("5");
        Bitmap typed = Screens.press(screen, "Submit", R.id.imageView26);
        // A typed size of 5 widens the response, so x 30, two pixels outside the square, is now
        // marked too, while the far ground stays 0.
        assertEquals(255, grey(typed, 30, 64));
        assertEquals(0, grey(typed, 10, 10));
        // An empty field and the even size 2 are both handed to Screens.refuses with the Submit
        // button.
        Screens.refuses(screen, R.id.editText18, "", "Submit", R.id.imageView26);
        Screens.refuses(screen, R.id.editText18, "2", "Submit", R.id.imageView26);
        // After Reset the centre pixel is compared as a whole ARGB value, not through its low
        // byte.
        assertEquals(0xfff22424, Screens.press(screen, "Reset", R.id.imageView26).getPixel(64, 64));
        Screens.menu(screen, R.id.info, Information26.class);
    }

    @Test
    public void robertDiagonalsMarkOppositeSidesOfTheSquare() {
        // The same submenu activity is reused to open both diagonal screens.
        RobertFilter menu = Screens.tap(edgeDetection(), R.id.button43, RobertFilter.class);
        RobertHorizontal minus45 = screen(menu, R.id.button47, gallery27.class, RobertHorizontal.class);
        Bitmap shown = Screens.press(minus45, "Robert -45 degree", R.id.imageView27);
        // The -45 degree kernel answers at the left edge, x 31, but not at the right edge, x 95,
        // nor on the ground.
        assertTrue(grey(shown, 31, 64) > 50);
        assertEquals(0, grey(shown, 95, 64));
        assertEquals(0, grey(shown, 10, 10));
        Screens.menu(minus45, R.id.info, Information27.class);

        RobertVertical plus45 = screen(menu, R.id.button48, gallery28.class, RobertVertical.class);
        shown = Screens.press(plus45, "Robert 45 degree", R.id.imageView28);
        // The +45 degree kernel gives the opposite result: it marks the right edge at x 95 and
        // leaves the left edge at x 31 and the square's middle blank.
        assertTrue(grey(shown, 95, 64) > 50);
        assertEquals(0, grey(shown, 31, 64));
        assertEquals(0, grey(shown, 64, 64));
        Screens.menu(plus45, R.id.info, Information28.class);
    }

    @Test
    public void prewittKernelsAnswerToEdgesOfTheirOwnDirection() {
        PrewittFilter menu = Screens.tap(edgeDetection(), R.id.button44, PrewittFilter.class);
        PrewittHorizontal horizontal = screen(menu, R.id.button49, gallery29.class, PrewittHorizontal.class);
        Bitmap shown = Screens.press(horizontal, "Prewitt Horizontal", R.id.imageView29);
        // Point (64,31) lies just above the top edge and (31,64) just left of the left edge, so
        // the horizontal kernel must light the top edge and leave the left edge dark; the vertical
        // kernel below swaps the two points.
        assertTrue(grey(shown, 64, 31) > 150);
        assertEquals(0, grey(shown, 31, 64));
        assertEquals(0, grey(shown, 10, 10));
        Screens.menu(horizontal, R.id.info, Information29.class);

        PrewittVertical vertical = screen(menu, R.id.button50, gallery30.class, PrewittVertical.class);
        shown = Screens.press(vertical, "Prewitt Vertical", R.id.imageView30);
        assertTrue(grey(shown, 31, 64) > 150);
        assertEquals(0, grey(shown, 64, 31));
        assertEquals(0, grey(shown, 64, 64));
        Screens.menu(vertical, R.id.info, Information30.class);
    }

    @Test
    public void sobelKernelsAnswerToEdgesOfTheirOwnDirection() {
        SobelFilter menu = Screens.tap(edgeDetection(), R.id.button45, SobelFilter.class);
        SobelHorizontal horizontal = screen(menu, R.id.button51, gallery31.class, SobelHorizontal.class);
        Bitmap shown = Screens.press(horizontal, "Sobel Horizontal", R.id.imageView31);
        // Sobel's response must saturate at exactly 255, where Prewitt only needed more than 150.
        assertEquals(255, grey(shown, 64, 31));
        assertEquals(0, grey(shown, 31, 64));
        assertEquals(0, grey(shown, 10, 10));
        // After Reset the pixel just above the top edge is compared as a whole ARGB value.
        assertEquals(0xff192626, Screens.press(horizontal, "Reset", R.id.imageView31).getPixel(64, 31));
        Screens.menu(horizontal, R.id.info, Information31.class);

        SobelVertical vertical = screen(menu, R.id.button52, gallery32.class, SobelVertical.class);
        shown = Screens.press(vertical, "Sobel Vertical", R.id.imageView32);
        assertEquals(255, grey(shown, 31, 64));
        assertEquals(0, grey(shown, 64, 31));
        assertEquals(0, grey(shown, 64, 64));
        Screens.menu(vertical, R.id.info, Information32.class);
    }

    @Test
    public void cannyGivesABinaryOutlineAndItsHelpNamesItsButtons() {
        CannyFilter screen = screen(edgeDetection(), R.id.button46, gallery33.class, CannyFilter.class);
        Bitmap shown = Screens.press(screen, "Canny Filter", R.id.imageView33);
        int marked = 0;
        // Walks every pixel, and each must be exactly 0 or 255; grey / 255 is 1 only for 255, so
        // marked counts the outline pixels.
        for (int y = 0; y < shown.getHeight(); y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                int grey = grey(shown, x, y);
                assertTrue(grey == 0 || grey == 255);
                marked += grey / 255;
            }
        }
        // More than 100 marked pixels requires a real outline rather than a few stray dots.
        assertTrue(marked > 100);
        assertEquals(255, grey(shown, 31, 64));
        assertEquals(0, grey(shown, 64, 64));
        assertEquals(0, grey(shown, 10, 10));
        Information33 help = Screens.menu(screen, R.id.info, Information33.class);
        String text = ((TextView) help.findViewById(R.id.textView76)).getText().toString();
        // The help text is read from its text view and must name both the Canny Filter and the
        // Reset buttons.
        assertTrue(text.contains("Canny Filter") && text.contains("Reset"));
    }
}
