package com.dorvalio.user.imageprocessing;

/** Picks the picture for RobertHorizontal. */
public class gallery27 extends Gallery {
    public gallery27() {
        super(RobertHorizontal.class);
    }
}
