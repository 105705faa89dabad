package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

/** Stand-in for Crashlytics' UserMetadata: keeps the rollout assignments it is given. */
public final class UserMetadata {
    public List rollouts;

    public static void b(UserMetadata metadata, List rollouts) {
        metadata.rollouts = rollouts;
    }
}
