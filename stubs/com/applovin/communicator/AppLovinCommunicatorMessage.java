package com.applovin.communicator;

/** Stand-in for AppLovin's AppLovinCommunicatorMessage: notes whether it was published. */
public final class AppLovinCommunicatorMessage {
    public boolean published;
}
