package com.dorvalio.user.imageprocessing;

/** Picks the picture for Addition. */
public class gallery8 extends Gallery {
    public gallery8() {
        super(Addition.class);
    }
}
