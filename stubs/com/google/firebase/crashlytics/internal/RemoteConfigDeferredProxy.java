package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/** Stand-in for Crashlytics' RemoteConfigDeferredProxy: registers the listener with the provided remote config. */
public final class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
        listener.remoteConfig = provider.get();
    }
}
