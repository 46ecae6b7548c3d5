package com.dorvalio.user.imageprocessing;

/** Picks the picture for Erosion. */
public class gallery38 extends Gallery {
    public gallery38() {
        super(Erosion.class);
    }
}
