package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

/** Stand-in for AppLovin's SDK initialiser (shrunk name j_2): keeps the configuration it initialises with. */
public final class j_2 {
    public AppLovinSdkInitializationConfiguration configuration;

    public static void k(j_2 sdk, AppLovinSdkInitializationConfiguration configuration) {
        sdk.configuration = configuration;
    }
}
