package com.dorvalio.user.imageprocessing;

/** Picks the picture for MinimumFilter. */
public class gallery15 extends Gallery {
    public gallery15() {
        super(MinimumFilter.class);
    }
}
