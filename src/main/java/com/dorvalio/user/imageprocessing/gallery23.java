package com.dorvalio.user.imageprocessing;

/** Picks the picture for SaltAndPepperNoise. */
public class gallery23 extends Gallery {
    public gallery23() {
        super(SaltAndPepperNoise.class);
    }
}
