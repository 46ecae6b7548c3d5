package com.dorvalio.user.imageprocessing;

import com.example.user.imageprocessing.*;

/** Picks the picture for PeriodicNoise. */
public class gallery25 extends Gallery {
    public gallery25() {
        super(PeriodicNoise.class);
    }
}
