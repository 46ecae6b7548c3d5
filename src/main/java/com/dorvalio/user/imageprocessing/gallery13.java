package com.dorvalio.user.imageprocessing;

/** Picks the picture for HistogramEqualization. */
public class gallery13 extends Gallery {
    public gallery13() {
        super(HistogramEqualization.class);
    }
}
