package com.dorvalio.user.imageprocessing;

import com.example.user.imageprocessing.*;

/** Picks the picture for PrewittVertical. */
public class gallery30 extends Gallery {
    public gallery30() {
        super(PrewittVertical.class);
    }
}
