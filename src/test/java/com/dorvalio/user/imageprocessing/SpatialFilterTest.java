/*
 * Checks the spatial filter screens by opening each one from the launcher, picking a picture in
 * its gallery, pressing the filter buttons through Screens and reading red values along row 64.
 * That row crosses the airplane picture's square, whose left edge is at x = 32. The expected
 * values are worked out from the picture's two flat colours, so a filter must keep flat areas and
 * change only the columns near the edge. Each filter test ends with Reset restoring the decoded
 * airplane drawable and with the info menu item opening its help screen.
 */
package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The spatial filters, each reached from the launcher through its gallery. Picture 0 (airplane) is a
 * red square (242, 36, 36) from x = y = 32 to 95 on a dark ground (25, 38, 38).
 */
@RunWith(RobolectricTestRunner.class)
public class SpatialFilterTest {

    /**
     * Red values of the airplane picture's ground and square. All pixel checks here compare only
     * the red channel.
     */
    private static final int GROUND = 25, SQUARE = 242;

    /**
     * Each gallery's launcher entry is named by its class's simple name, and position 0 is the
     * airplane picture.
     */
    private static <T extends Activity> T pickFirst(Class<? extends Gallery> gallery, Class<T> type) {
        return Screens.pick(Screens.open(Screens.launch(), gallery.getSimpleName(), gallery), 0, type);
    }

    private static int red(Bitmap bitmap, int x, int y) {
        return Color.red(bitmap.getPixel(x, y));
    }

    /** Types {@code value} into the screen's field, presses Submit and returns the picture shown. */
    private static Bitmap submit(Activity screen, int editText, String value, int imageView) {
        ((EditText) screen.findViewById(editText)).setText(value);
        return Screens.press(screen, "Submit", imageView);
    }

    /** Reset shows the untouched picture again, and the menu's info item opens the help screen. */
    private static void resetAndHelp(Activity screen, int imageView, Class<? extends Activity> help) {
        // Decodes the airplane drawable directly, so only screens opened at position 0 may call
        // this.
        Bitmap original = BitmapFactory.decodeResource(screen.getResources(), R.drawable.airplane);
        assertTrue(Screens.press(screen, "Reset", imageView).sameAs(original));
        Screens.menu(screen, R.id.info, help);
    }

    @Test
    public void theTappedPictureReachesTheScreen() {
        // Position 7 must travel as the intent extra "id" and select the birds drawable.
        AverageFilter screen = Screens.pick(Screens.open(Screens.launch(), "gallery4", gallery4.class), 7, AverageFilter.class);
        Bitmap birds = BitmapFactory.decodeResource(screen.getResources(), R.drawable.birds);
        assertEquals(7, screen.getIntent().getIntExtra("id", -1));
        assertTrue(Screens.shown(screen, R.id.imageView4).sameAs(birds));
    }

    @Test
    public void averageKeepsTheSquareAndSoftensItsEdgeMoreForLargerMasks() {
        AverageFilter screen = pickFirst(gallery4.class, AverageFilter.class);
        Bitmap small = Screens.press(screen, "3x3", R.id.imageView4);
        assertEquals(SQUARE, red(small, 64, 64));
        assertEquals(GROUND, red(small, 20, 64));
        // At x = 31 a 3x3 mask covers columns 30 to 32: two ground columns and one square column.
        // That gives (2 × 25 + 242) / 3 ≈ 97.3. The expected 25 + 217 / 3 = 97 is allowed a
        // difference of 1.
        assertEquals(GROUND + (SQUARE - GROUND) / 3, red(small, 31, 64), 1);
        int typed = red(submit(screen, R.id.editText, "5", R.id.imageView4), 31, 64);
        int large = red(Screens.press(screen, "9x9", R.id.imageView4), 31, 64);
        int largest = red(Screens.press(screen, "25x25", R.id.imageView4), 31, 64);
        // Larger masks at x = 31 reach more square columns, so the value must rise strictly from 3
        // through the typed 5 to 9 and 25.
        assertTrue(red(small, 31, 64) < typed && typed < large && large < largest);
        Screens.refuses(screen, R.id.editText, "", "Submit", R.id.imageView4);
        // An empty field and a size of 0 must both be refused, with the picture left unchanged.
        Screens.refuses(screen, R.id.editText, "0", "Submit", R.id.imageView4);
        resetAndHelp(screen, R.id.imageView4, Information4.class);
    }

    @Test
    public void gaussianSoftensTheEdgeMoreForLargerMasks() {
        GaussianFilter screen = pickFirst(gallery5.class, GaussianFilter.class);
        Bitmap small = Screens.press(screen, "3x3", R.id.imageView5);
        assertEquals(SQUARE, red(small, 64, 64));
        int typed = red(submit(screen, R.id.editText2, "5", R.id.imageView5), 31, 64);
        int large = red(Screens.press(screen, "9x9", R.id.imageView5), 31, 64);
        int largest = red(Screens.press(screen, "25x25", R.id.imageView5), 31, 64);
        // The Gaussian filter is checked only for this ordering, starting above the ground. No
        // exact weights are checked.
        assertTrue(GROUND < red(small, 31, 64) && red(small, 31, 64) < typed && typed < large && large < largest);
        // Both the non-number "five" and the size 4 must be refused.
        Screens.refuses(screen, R.id.editText2, "five", "Submit", R.id.imageView5);
        Screens.refuses(screen, R.id.editText2, "4", "Submit", R.id.imageView5);
        resetAndHelp(screen, R.id.imageView5, Information5.class);
    }

    @Test
    public void laplacianMarksTheEdgesAndLeavesFlatAreasBlack() {
        // The Laplacian screens sit behind a menu and are reached through its buttons and
        // galleries.
        LaplacianFilter menu = Screens.open(Screens.launch(), "LaplacianFilter", LaplacianFilter.class);
        LaplacianEdgeDetection screen = Screens.pick(Screens.tap(menu, R.id.button22, gallery6.class), 0,
                LaplacianEdgeDetection.class);
        for (Bitmap edges : new Bitmap[] {Screens.press(screen, "3x3", R.id.imageView6),
                Screens.press(screen, "9x9", R.id.imageView6), submit(screen, R.id.editText3, "5", R.id.imageView6)}) {
            // Each of the 3x3, 9x9 and typed 5 results must be black on flat ground and inside the
            // square, and white at x = 31 beside the edge.
            assertEquals(Color.BLACK, edges.getPixel(64, 64));
            assertEquals(Color.BLACK, edges.getPixel(10, 64));
            assertEquals(Color.WHITE, edges.getPixel(31, 64));
        }
        // For the 25x25 result, only the square's centre is checked.
        assertEquals(Color.BLACK, Screens.press(screen, "25x25", R.id.imageView6).getPixel(64, 64));
        Screens.refuses(screen, R.id.editText3, "", "Submit", R.id.imageView6);
        // The size 33 is refused, just as an empty field is.
        Screens.refuses(screen, R.id.editText3, "33", "Submit", R.id.imageView6);
        resetAndHelp(screen, R.id.imageView6, Information6.class);
    }

    @Test
    public void sharpeningOvershootsOnBothSidesOfTheEdge() {
        LaplacianFilter menu = Screens.open(Screens.launch(), "LaplacianFilter", LaplacianFilter.class);
        LaplacianImageSharpening screen = Screens.pick(Screens.tap(menu, R.id.button23, gallery7.class), 0,
                LaplacianImageSharpening.class);
        Bitmap sharp = Screens.press(screen, "Laplacian filter", R.id.imageView7);
        // Sharpening must overshoot: darker than the ground just outside the edge, brighter than
        // the square just inside it, and unchanged at the flat centre.
        assertTrue(red(sharp, 31, 64) < GROUND);
        assertTrue(red(sharp, 32, 64) > SQUARE);
        assertEquals(SQUARE, red(sharp, 64, 64));
        resetAndHelp(screen, R.id.imageView7, Information7.class);
    }

    @Test
    public void maximumGrowsTheBrightSquareAndDarkensNothing() {
        MaximumFilter screen = pickFirst(gallery14.class, MaximumFilter.class);
        Bitmap original = Screens.shown(screen, R.id.imageView14);
        Bitmap result = Screens.press(screen, "Maximum filter", R.id.imageView14);
        for (int x = 0; x < 128; x++) {
            // No pixel along row 64 may get darker than it was before.
            assertTrue(red(result, x, 64) >= red(original, x, 64));
        }
        // The square spreads two columns to the left, to x = 30, while x = 29 stays ground.
        assertEquals(SQUARE, red(result, 30, 64));
        assertEquals(GROUND, red(result, 29, 64));
        resetAndHelp(screen, R.id.imageView14, Information14.class);
    }

    @Test
    public void minimumShrinksTheBrightSquareAndBrightensNothing() {
        MinimumFilter screen = pickFirst(gallery15.class, MinimumFilter.class);
        Bitmap original = Screens.shown(screen, R.id.imageView15);
        Bitmap result = Screens.press(screen, "Minimum filter", R.id.imageView15);
        for (int x = 0; x < 128; x++) {
            // No pixel along row 64 may get brighter than it was before.
            assertTrue(red(result, x, 64) <= red(original, x, 64));
        }
        // The square's left edge moves from x = 32 to x = 34, so columns 32 and 33 turn to ground.
        assertEquals(GROUND, red(result, 33, 64));
        assertEquals(SQUARE, red(result, 34, 64));
        resetAndHelp(screen, R.id.imageView15, Information15.class);
    }

    @Test
    public void medianKeepsStraightEdgesAndRoundsCornersMoreForLargerWindows() {
        MedianFilter screen = pickFirst(gallery16.class, MedianFilter.class);
        Bitmap small = Screens.press(screen, "3x3", R.id.imageView16);
        // A 3x3 median keeps the straight edge between x = 31 and 32. At (33, 33) all nine pixels
        // of the window, 32..34 in both directions, lie in the square.
        assertEquals(SQUARE, red(small, 32, 64));
        assertEquals(GROUND, red(small, 31, 64));
        assertEquals(SQUARE, red(small, 33, 33));
        // At the corner (32, 32), a 7x7 window covers 29..35 in both directions, and only 32..35
        // of that range lie in the square. That makes 16 of 49 pixels, so the ground wins.
        assertEquals(GROUND, red(submit(screen, R.id.editText9, "7", R.id.imageView16), 32, 32));
        // At (36, 36), a 9x9 window spans 32..40 in both directions, which is entirely square.
        assertEquals(SQUARE, red(Screens.press(screen, "9x9", R.id.imageView16), 36, 36));
        Bitmap large = Screens.press(screen, "25x25", R.id.imageView16);
        // At (36, 36), a 25x25 window spans 24..48 and holds 17 × 17 = 289 square pixels of 625,
        // fewer than half, so the pixel turns to ground. At (32, 64) the window holds 13 of 25
        // columns across all its rows, 325 of 625, so the straight edge stays.
        assertEquals(GROUND, red(large, 36, 36));
        assertEquals(SQUARE, red(large, 32, 64));
        Screens.refuses(screen, R.id.editText9, "", "Submit", R.id.imageView16);
        // An empty field and the size 4 must both be refused.
        Screens.refuses(screen, R.id.editText9, "4", "Submit", R.id.imageView16);
        resetAndHelp(screen, R.id.imageView16, Information16.class);
    }
}
