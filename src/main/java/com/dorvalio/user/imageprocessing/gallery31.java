package com.dorvalio.user.imageprocessing;

/** Picks the picture for SobelHorizontal. */
public class gallery31 extends Gallery {
    public gallery31() {
        super(SobelHorizontal.class);
    }
}
