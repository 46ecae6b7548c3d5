package com.dorvalio.user.imageprocessing;

/** Picks the picture for SobelVertical. */
public class gallery32 extends Gallery {
    public gallery32() {
        super(SobelVertical.class);
    }
}
