package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinSdkInitializationConfiguration (no members are called). */
public final class AppLovinSdkInitializationConfiguration {
}
