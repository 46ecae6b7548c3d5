package com.dorvalio.user.imageprocessing;

/** Picks the picture for AverageFilter. */
public class gallery4 extends Gallery {
    public gallery4() {
        super(AverageFilter.class);
    }
}
