package com.applovin.exoplayer2.ui;

/** Stand-in for AppLovin's bundled player controls (shrunk name b_2): the posted update only counts its runs. */
public final class b_2 {
    public int updates;

    public static void b(b_2 controls) {
        controls.updates++;
    }
}
