package com.dorvalio.user.imageprocessing;

/** Picks the picture for LaplacianEdgeDetection. */
public class gallery6 extends Gallery {
    public gallery6() {
        super(LaplacianEdgeDetection.class);
    }
}
