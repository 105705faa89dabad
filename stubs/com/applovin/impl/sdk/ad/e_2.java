package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

/** Stand-in for an AppLovin ad (shrunk name e_2): keeps the value mapped onto it. */
public final class e_2 {
    public tl value;
}
