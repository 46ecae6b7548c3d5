package com.dorvalio.user.imageprocessing;

/** Picks the picture for LaplacianImageSharpening. */
public class gallery7 extends Gallery {
    public gallery7() {
        super(LaplacianImageSharpening.class);
    }
}
