package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinBidTokenCollectionListener (no members are called). */
public interface AppLovinBidTokenCollectionListener {
}
