package com.applovin.impl.sdk.nativeAd;

/** Stand-in for AppLovin's native ad loader (shrunk name b_2): keeps the native ad handed to it. */
public final class b_2 {
    public AppLovinNativeAdImpl ad;

    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
        loader.ad = ad;
    }
}
