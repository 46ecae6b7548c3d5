package com.dorvalio.user.imageprocessing;

/** Picks the picture for Multiplication. */
public class gallery10 extends Gallery {
    public gallery10() {
        super(Multiplication.class);
    }
}
