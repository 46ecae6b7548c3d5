package com.dorvalio.user.imageprocessing;

/** Picks the picture for ButterworthLowpassFilter. */
public class gallery18 extends Gallery {
    public gallery18() {
        super(ButterworthLowpassFilter.class);
    }
}
