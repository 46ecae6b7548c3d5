package com.dorvalio.user.imageprocessing;

/** Picks the picture for WaveletTransform. */
public class gallery42 extends Gallery {
    public gallery42() {
        super(WaveletTransform.class);
    }
}
