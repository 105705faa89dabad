package com.google.firebase.crashlytics.internal;

/** Stand-in for Crashlytics' CrashlyticsRemoteConfigListener: keeps the remote config it was registered with. */
public final class CrashlyticsRemoteConfigListener {
    public Object remoteConfig;
}
