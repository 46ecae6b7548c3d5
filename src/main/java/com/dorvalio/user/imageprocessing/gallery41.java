package com.dorvalio.user.imageprocessing;

/** Picks the picture for Closing. */
public class gallery41 extends Gallery {
    public gallery41() {
        super(Closing.class);
    }
}
