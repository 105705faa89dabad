package com.applovin.impl.sdk.nativeAd;

/** Stand-in for AppLovin's AppLovinNativeAdImpl: a loaded native ad (no members are called). */
public final class AppLovinNativeAdImpl {
}
