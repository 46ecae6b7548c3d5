package com.dorvalio.user.imageprocessing;

/** Picks the picture for Opening. */
public class gallery40 extends Gallery {
    public gallery40() {
        super(Opening.class);
    }
}
