package com.dorvalio.user.imageprocessing;

/** Picks the picture for Division. */
public class gallery11 extends Gallery {
    public gallery11() {
        super(Division.class);
    }
}
