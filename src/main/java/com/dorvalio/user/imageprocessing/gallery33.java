package com.dorvalio.user.imageprocessing;

/** Picks the picture for CannyFilter. */
public class gallery33 extends Gallery {
    public gallery33() {
        super(CannyFilter.class);
    }
}
