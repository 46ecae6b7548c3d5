package com.dorvalio.user.imageprocessing;

/** Picks the picture for RobertVertical. */
public class gallery28 extends Gallery {
    public gallery28() {
        super(RobertVertical.class);
    }
}
