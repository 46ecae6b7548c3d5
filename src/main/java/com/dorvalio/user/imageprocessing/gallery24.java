package com.dorvalio.user.imageprocessing;

/** Picks the picture for GaussianNoise. */
public class gallery24 extends Gallery {
    public gallery24() {
        super(GaussianNoise.class);
    }
}
