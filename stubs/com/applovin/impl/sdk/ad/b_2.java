package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

/** Stand-in for an AppLovin ad helper (shrunk name b_2): sets the value on the ad and gives the ad back. */
public final class b_2 {
    public static Object M(e_2 ad, tl value) {
        ad.value = value;
        return ad;
    }
}
