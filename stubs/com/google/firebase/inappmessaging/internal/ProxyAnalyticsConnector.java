package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

/** Stand-in for In-App Messaging's ProxyAnalyticsConnector: keeps the analytics connector once it is provided. */
public final class ProxyAnalyticsConnector {
    public Object connector;

    public static void a(ProxyAnalyticsConnector proxy, Provider provider) {
        proxy.connector = provider.get();
    }
}
