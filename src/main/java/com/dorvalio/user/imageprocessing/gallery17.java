package com.dorvalio.user.imageprocessing;

/** Picks the picture for IdealLowpassFilter. */
public class gallery17 extends Gallery {
    public gallery17() {
        super(IdealLowpassFilter.class);
    }
}
