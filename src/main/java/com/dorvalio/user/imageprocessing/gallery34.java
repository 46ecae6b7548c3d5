package com.dorvalio.user.imageprocessing;

/** Picks the picture for SingleGlobalThresholding. */
public class gallery34 extends Gallery {
    public gallery34() {
        super(SingleGlobalThresholding.class);
    }
}
