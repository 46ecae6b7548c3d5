package com.dorvalio.user.imageprocessing;

/** Picks the picture for MultipleGlobalThresholding. */
public class gallery35 extends Gallery {
    public gallery35() {
        super(MultipleGlobalThresholding.class);
    }
}
