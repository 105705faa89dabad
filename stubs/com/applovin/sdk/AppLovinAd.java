package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinAd: a loaded ad (no members are called). */
public interface AppLovinAd {
}
