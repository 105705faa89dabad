package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

/** Stand-in for AppLovin's MessagingServiceImpl: no subscribers here, so publishing only marks the message. */
public final class MessagingServiceImpl {
    public static void c(AppLovinCommunicatorMessage message) {
        message.published = true;
    }
}
