package com.applovin.impl.sdk;

import com.applovin.impl.p9;

/** Stand-in for AppLovin's AppLovinAdServiceImpl: keeps the ad request task handed to it. */
public final class AppLovinAdServiceImpl {
    public p9 task;

    public static void c(AppLovinAdServiceImpl service, p9 task) {
        service.task = task;
    }
}
