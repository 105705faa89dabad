package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Crashlytics' CrashlyticsWorker: continuations of its queued tasks. */
public final class CrashlyticsWorker {
    /** Runs the next queued runnable. */
    public static Object d(Runnable runnable, Task task) {
        runnable.run();
        return null;
    }

    /** Continues with the task's result; a failing continuation gives a failed task. */
    public static Object e(SuccessContinuation continuation, Task task) {
        try {
            return continuation.then(task.getResult());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
