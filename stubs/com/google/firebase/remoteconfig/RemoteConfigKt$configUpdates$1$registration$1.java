package com.google.firebase.remoteconfig;

import flow.ConfigUpdateScope;

/** Stand-in for Remote Config's configUpdates flow listener: sends each update into the flow. */
public final class RemoteConfigKt$configUpdates$1$registration$1 {
    public static void a(ConfigUpdateScope scope, ConfigUpdate update) {
        scope.send(update);
    }
}
