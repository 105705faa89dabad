package com.applovin.mediation.nativeAds;

/** Stand-in for AppLovin's MaxNativeAdView: the posted update only counts its runs. */
public final class MaxNativeAdView {
    public int updates;

    public static void c(MaxNativeAdView view) {
        view.updates++;
    }
}
