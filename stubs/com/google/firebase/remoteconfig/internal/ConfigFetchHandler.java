package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Remote Config's ConfigFetchHandler: a stored fetch completes with its response. */
public final class ConfigFetchHandler {
    /** Stand-in for a fetch's response (no members are called). */
    public static final class FetchResponse {
    }

    public static Task b(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }
}
