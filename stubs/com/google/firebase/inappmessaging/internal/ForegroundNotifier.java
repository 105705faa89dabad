package com.google.firebase.inappmessaging.internal;

/** Stand-in for In-App Messaging's ForegroundNotifier: notes that the app came to the foreground. */
public final class ForegroundNotifier {
    public boolean inForeground;

    public static void a(ForegroundNotifier notifier) {
        notifier.inForeground = true;
    }
}
