/*
 * Drives the segmentation, morphology and wavelet screens through the launcher as a user would,
 * using Screens to open a menu, tap its button, pick a gallery picture, press labelled buttons and
 * read the bitmap shown. The expected values are worked out from the insect picture described
 * below, so each test depends on that picture's colours and on the square's bounds. Every screen
 * test ends by checking that Reset restores the decoded original and that the info menu item opens
 * the matching help screen.
 */
package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.user.imageprocessing.RegionBasedSegmentation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Segmentation, morphology and the wavelet transform, each reached from the launcher through its
 * menu and gallery. Picture 24 (insect) is a yellow square (242, 242, 36), gray 219, from x = y = 32
 * to 95 on a dark ground (25, 25, 38), gray 26.
 */
@RunWith(RobolectricTestRunner.class)
public class SegmentationMorphologyTest {

    /**
     * Gallery position of the insect picture. morphology() always picks it, and resetAndHelp needs
     * the same index to decode the matching drawable.
     */
    private static final int INSECT = 24;

    /**
     * Each call starts a fresh app. Screens.started checks the class of the gallery before a
     * picture is tapped in it.
     */
    private static <T extends Activity> T segmentation(int button, Class<? extends Gallery> gallery, int picture,
            Class<T> type) {
        Activity menu = Screens.open(Screens.launch(), "RegionBasedSegmentation", RegionBasedSegmentation.class);
        return Screens.pick(Screens.tap(menu, button, gallery), picture, type);
    }

    /**
     * Takes the same path as segmentation(), but through the morphology menu and always with the
     * insect picture, because the area checks rely on its 64 × 64 square.
     */
    private static <T extends Activity> T morphology(int button, Class<? extends Gallery> gallery, Class<T> type) {
        Activity menu = Screens.open(Screens.launch(), "MorphologicalImageProcessing", MorphologicalImageProcessing.class);
        return Screens.pick(Screens.tap(menu, button, gallery), INSECT, type);
    }

    private static int red(Bitmap bitmap, int x, int y) {
        return Color.red(bitmap.getPixel(x, y));
    }

    /** Pixels of the bright square. */
    private static int area(Bitmap bitmap) {
        int area = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Counts pixels whose red exceeds 128. This separates the square (red 242, or
                // white after thresholding) from the ground (red 25), so the untouched square
                // gives 64 × 64 = 4096.
                area += red(bitmap, x, y) > 128 ? 1 : 0;
            }
        }
        return area;
    }

    /**
     * Types the value, presses the button labelled Submit and returns the bitmap the image view
     * shows afterwards.
     */
    private static Bitmap submit(Activity screen, int editText, String value, int imageView) {
        ((EditText) screen.findViewById(editText)).setText(value);
        return Screens.press(screen, "Submit", imageView);
    }

    /** Reset shows the untouched picture again, and the menu's info item opens the help screen. */
    private static void resetAndHelp(Activity screen, int imageView, int picture, Class<? extends Activity> help) {
        // ImageAdapter's images array is indexed like the gallery, so picture selects the drawable
        // that was tapped. sameAs compares content, so Reset must bring back the original pixels.
        Bitmap original = BitmapFactory.decodeResource(screen.getResources(), new ImageAdapter(screen).images[picture]);
        assertTrue(Screens.press(screen, "Reset", imageView).sameAs(original));
        // Screens.menu asserts the class of the started screen, so a wrong help class fails here.
        Screens.menu(screen, R.id.info, help);
    }

    @Test
    public void singleThresholdSplitsAtTheFixedAndTheTypedValue() {
        SingleGlobalThresholding screen = segmentation(R.id.button53, gallery34.class, INSECT, SingleGlobalThresholding.class);
        // The fixed threshold 127 lies between the ground's gray 26 and the square's gray 219, so
        // (10, 10) turns black and (64, 64) turns white.
        Bitmap fixed = Screens.press(screen, "Single Global Thresholding (127)", R.id.imageView34);
        assertEquals(Color.BLACK, fixed.getPixel(10, 10));
        assertEquals(Color.WHITE, fixed.getPixel(64, 64));
        // A typed threshold moves the cut: 219 is above 200 and stays white, but it is below 230
        // and turns black.
        assertEquals(Color.WHITE, submit(screen, R.id.editText19, "200", R.id.imageView34).getPixel(64, 64));
        assertEquals(Color.BLACK, submit(screen, R.id.editText19, "230", R.id.imageView34).getPixel(64, 64));
        // An empty field must leave the picture unchanged and set an error on the field.
        Screens.refuses(screen, R.id.editText19, "", "Submit", R.id.imageView34);
        resetAndHelp(screen, R.id.imageView34, INSECT, Information34.class);
    }

    @Test
    public void multipleThresholdsGiveBlackGreyAndWhite() {
        // Gallery positions of the two pictures used here.
        int wood = 36, baboon = 1;
        MultipleGlobalThresholding screen = segmentation(R.id.button54, gallery35.class, wood, MultipleGlobalThresholding.class);
        Bitmap levels = Screens.press(screen, "Multiple Global Thresholding", R.id.imageView35);
        assertEquals(Color.BLACK, levels.getPixel(10, 10));
        // The square's centre falls into the middle band and shows as the grey 0xFF888888, between
        // the black ground and white.
        assertEquals(0xFF888888, levels.getPixel(64, 64));
        resetAndHelp(screen, R.id.imageView35, wood, Information35.class);
        // A second picture, opened from a fresh launch, puts (10, 10) into the top band, so all
        // three output levels are covered.
        screen = segmentation(R.id.button54, gallery35.class, baboon, MultipleGlobalThresholding.class);
        assertEquals(Color.WHITE, Screens.press(screen, "Multiple Global Thresholding", R.id.imageView35).getPixel(10, 10));
    }

    @Test
    public void adaptiveThresholdBlackensOnlyTheDarkSideOfTheEdge() {
        AdaptiveThresholding screen = segmentation(R.id.button55, gallery36.class, INSECT, AdaptiveThresholding.class);
        Bitmap binary = Screens.press(screen, "Adaptive Thresholding", R.id.imageView36);
        assertEquals(Color.WHITE, binary.getPixel(10, 10));
        assertEquals(Color.WHITE, binary.getPixel(64, 64));
        // Only the dark side of the edge turns black. x = 31 is the last ground column; the flat
        // ground, the square's first column x = 32 and its centre stay white.
        assertEquals(Color.BLACK, binary.getPixel(31, 64));
        assertEquals(Color.WHITE, binary.getPixel(32, 64));
        resetAndHelp(screen, R.id.imageView36, INSECT, Information36.class);
    }

    @Test
    public void splittingAveragesEachBlockOfTheFixedOrTypedSize() {
        RegionSplittingAndMerging screen = segmentation(R.id.button56, gallery37.class, INSECT, RegionSplittingAndMerging.class);
        Bitmap fixed = Screens.press(screen, "Region Splitting and Merging", R.id.imageView37);
        // The fixed blocks are 15 wide and start at x = 0, 15 and 30. The block 30..44 holds
        // ground columns 30 and 31 and square columns 32 to 44, giving (2 × 25 + 13 × 242) / 15 =
        // 213. Its rows 60..74 lie inside the square. The next block, 45..59, is all square.
        assertEquals((2 * 25 + 13 * 242) / 15, red(fixed, 30, 64));
        assertEquals(242, red(fixed, 45, 64));
        // A block size of 4 puts x = 31 in the block 28..31, which is all ground, so it keeps 25.
        assertEquals(25, red(submit(screen, R.id.editText20, "4", R.id.imageView37), 31, 64));
        // With 40, the block 0..39 holds 32 ground columns and 8 square columns: (800 + 1936) / 40
        // = 68. Its rows 40..79 lie inside the square.
        assertEquals((32 * 25 + 8 * 242) / 40, red(submit(screen, R.id.editText20, "40", R.id.imageView37), 31, 64));
        Screens.refuses(screen, R.id.editText20, "", "Submit", R.id.imageView37);
        // Zero is refused, just as an empty field is.
        Screens.refuses(screen, R.id.editText20, "0", "Submit", R.id.imageView37);
        resetAndHelp(screen, R.id.imageView37, INSECT, Information37.class);
    }

    @Test
    public void erosionShrinksAndDilationGrowsTheSquare() {
        Erosion erosion = morphology(R.id.button57, gallery38.class, Erosion.class);
        // Erosion leaves a 60 × 60 square, two pixels in from each side of the 64 × 64 square.
        assertEquals(60 * 60, area(Screens.press(erosion, "Erosion", R.id.imageView38)));
        resetAndHelp(erosion, R.id.imageView38, INSECT, Information38.class);
        Dilation dilation = morphology(R.id.button58, gallery39.class, Dilation.class);
        // Dilation grows the square by two pixels on each side, to 68 × 68.
        assertEquals(68 * 68, area(Screens.press(dilation, "Dilation", R.id.imageView39)));
        resetAndHelp(dilation, R.id.imageView39, INSECT, Information39.class);
    }

    @Test
    public void openingAndClosingKeepTheSquaresSize() {
        Opening opening = morphology(R.id.button59, gallery40.class, Opening.class);
        // Opening and closing a plain square give back exactly its 64 × 64 area.
        assertEquals(64 * 64, area(Screens.press(opening, "Opening", R.id.imageView40)));
        resetAndHelp(opening, R.id.imageView40, INSECT, Information40.class);
        Closing closing = morphology(R.id.button60, gallery41.class, Closing.class);
        assertEquals(64 * 64, area(Screens.press(closing, "Closing", R.id.imageView41)));
        resetAndHelp(closing, R.id.imageView41, INSECT, Information41.class);
    }

    @Test
    public void waveletBandsSmoothOrAnswerToEdgesOfTheirDirection() {
        // The wavelet screen has no menu. Its gallery is a launcher entry of its own, named
        // gallery42.
        WaveletTransform screen = Screens.pick(Screens.open(Screens.launch(), "gallery42", gallery42.class), INSECT,
                WaveletTransform.class);
        Bitmap ll = Screens.press(screen, "LL", R.id.imageView42);
        // LL is expected to be four times the ground's gray 26. Inside the square it is expected
        // to be 255, since four times 219 would exceed 255.
        assertEquals(4 * 26, red(ll, 10, 10));
        assertEquals(255, red(ll, 64, 64));
        Bitmap lh = Screens.press(screen, "LH", R.id.imageView42);
        // x = 96 is the first ground column right of the square, so (96, 64) lies on a vertical
        // edge and (64, 96) lies on the horizontal edge below the square. LH must answer only to
        // the first, and HL only to the second.
        assertEquals(255, red(lh, 96, 64));
        assertEquals(0, red(lh, 64, 96));
        Bitmap hl = Screens.press(screen, "HL", R.id.imageView42);
        assertEquals(0, red(hl, 96, 64));
        assertEquals(255, red(hl, 64, 96));
        Bitmap hh = Screens.press(screen, "HH", R.id.imageView42);
        // HH stays black on both straight edges and is bright only at the corner (96, 96), where
        // the picture changes in both directions.
        assertEquals(0, red(hh, 96, 64));
        assertEquals(0, red(hh, 64, 96));
        assertTrue(red(hh, 96, 96) > 128);
        resetAndHelp(screen, R.id.imageView42, INSECT, Information42.class);
    }

    @Test
    public void eachMenusAboutItemOpensItsPage() {
        Activity segmentation = Screens.open(Screens.launch(), "RegionBasedSegmentation", RegionBasedSegmentation.class);
        Activity morphology = Screens.open(Screens.launch(), "MorphologicalImageProcessing", MorphologicalImageProcessing.class);
        // Both menus are opened first. Their about pages are then built in the array initializer
        // and checked in turn.
        for (Activity page : new Activity[] {Screens.menu(segmentation, R.id.about, A8.class),
                Screens.menu(morphology, R.id.about, About6.class)}) {
            // The page's text is the first child of the first child of the content view. Requiring
            // more than 100 characters rules out an empty page.
            TextView text = (TextView) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            assertTrue(text.getText().length() > 100);
            // The close menu item must finish the page.
            shadowOf(page).clickMenuItem(R.id.close);
            assertTrue(page.isFinishing());
        }
    }
}
