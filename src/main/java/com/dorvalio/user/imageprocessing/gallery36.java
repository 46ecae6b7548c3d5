package com.dorvalio.user.imageprocessing;

/** Picks the picture for AdaptiveThresholding. */
public class gallery36 extends Gallery {
    public gallery36() {
        super(AdaptiveThresholding.class);
    }
}
