package com.dorvalio.user.imageprocessing;

/** Picks the picture for LaplacianFilter2. */
public class gallery26 extends Gallery {
    public gallery26() {
        super(LaplacianFilter2.class);
    }
}
