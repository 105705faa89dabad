package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/** Stand-in for Crashlytics' Utils: releases the latch a waiter holds once the task completes. */
public final class Utils {
    public static Object a(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
