package com.dorvalio.user.imageprocessing;

/** Picks the picture for MaximumFilter. */
public class gallery14 extends Gallery {
    public gallery14() {
        super(MaximumFilter.class);
    }
}
