package com.dorvalio.user.imageprocessing;

/** Picks the picture for RegionSplittingAndMerging. */
public class gallery37 extends Gallery {
    public gallery37() {
        super(RegionSplittingAndMerging.class);
    }
}
