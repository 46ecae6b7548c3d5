package com.dorvalio.user.imageprocessing;

import com.example.user.imageprocessing.*;

/** Picks the picture for PrewittHorizontal. */
public class gallery29 extends Gallery {
    public gallery29() {
        super(PrewittHorizontal.class);
    }
}
