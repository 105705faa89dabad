package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in for AppLovin's MaxAdPlacer: the posted ad load only counts its runs (no ad network here). */
public final class MaxAdPlacer {
    public int loads;

    public static void c(MaxAdPlacer placer) {
        placer.loads++;
    }
}
