package com.dorvalio.user.imageprocessing;

/** Picks the picture for GaussianFilter. */
public class gallery5 extends Gallery {
    public gallery5() {
        super(GaussianFilter.class);
    }
}
