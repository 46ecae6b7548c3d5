package com.dorvalio.user.imageprocessing;

/** Picks the picture for Subtraction. */
public class gallery9 extends Gallery {
    public gallery9() {
        super(Subtraction.class);
    }
}
