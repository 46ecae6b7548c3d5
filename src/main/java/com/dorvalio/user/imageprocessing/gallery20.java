package com.dorvalio.user.imageprocessing;

/** Picks the picture for IdealHighpassFilter. */
public class gallery20 extends Gallery {
    public gallery20() {
        super(IdealHighpassFilter.class);
    }
}
