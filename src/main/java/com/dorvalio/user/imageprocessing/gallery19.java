package com.dorvalio.user.imageprocessing;

/** Picks the picture for GaussianLowpassFilter. */
public class gallery19 extends Gallery {
    public gallery19() {
        super(GaussianLowpassFilter.class);
    }
}
