package com.dorvalio.user.imageprocessing;

/** Picks the picture for GaussianHighpassFilter. */
public class gallery22 extends Gallery {
    public gallery22() {
        super(GaussianHighpassFilter.class);
    }
}
