package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for AppLovin's AppLovinAdapterAdViewListener: keeps the ad it was told of. */
public final class AppLovinAdapterAdViewListener {
    public AppLovinAd ad;

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
        listener.ad = ad;
    }
}
