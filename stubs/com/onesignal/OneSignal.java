package com.onesignal;

/** Stand-in for the OneSignal push SDK: no push service here; it keeps the opened handler it is given. */
public final class OneSignal {
    /** Told when the user opens a notification. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static OSNotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }
}
