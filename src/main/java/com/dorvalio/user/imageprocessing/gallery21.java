package com.dorvalio.user.imageprocessing;

/** Picks the picture for ButterworthHighpassFilter. */
public class gallery21 extends Gallery {
    public gallery21() {
        super(ButterworthHighpassFilter.class);
    }
}
