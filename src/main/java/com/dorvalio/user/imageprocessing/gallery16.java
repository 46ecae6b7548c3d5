package com.dorvalio.user.imageprocessing;

/** Picks the picture for MedianFilter. */
public class gallery16 extends Gallery {
    public gallery16() {
        super(MedianFilter.class);
    }
}
