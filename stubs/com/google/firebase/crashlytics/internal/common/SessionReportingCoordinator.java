package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

/** Stand-in for Crashlytics' SessionReportingCoordinator: a report send completes; answers whether it succeeded. */
public final class SessionReportingCoordinator {
    public static Object b(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
