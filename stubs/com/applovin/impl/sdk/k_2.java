package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

/** Stand-in for AppLovin's bid token collector (shrunk name k_2): keeps the listener waiting for a token. */
public final class k_2 {
    public AppLovinBidTokenCollectionListener listener;

    public static void a(k_2 collector, AppLovinBidTokenCollectionListener listener) {
        collector.listener = listener;
    }
}
