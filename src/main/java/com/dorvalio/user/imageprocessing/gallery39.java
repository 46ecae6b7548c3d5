package com.dorvalio.user.imageprocessing;

/** Picks the picture for Dilation. */
public class gallery39 extends Gallery {
    public gallery39() {
        super(Dilation.class);
    }
}
