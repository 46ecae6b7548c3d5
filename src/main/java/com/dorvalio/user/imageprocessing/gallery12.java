package com.dorvalio.user.imageprocessing;

/** Picks the picture for Complement. */
public class gallery12 extends Gallery {
    public gallery12() {
        super(Complement.class);
    }
}
