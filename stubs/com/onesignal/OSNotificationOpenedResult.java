package com.onesignal;

import org.json.JSONObject;

/** Stand-in for OneSignal's opened-notification result: wraps the notification it was built with. */
public final class OSNotificationOpenedResult {
    private final OSNotification notification;

    /**
     * OneSignal's result also carries the opening action.
     */
    public OSNotificationOpenedResult(JSONObject additionalData) {
        this.notification = new OSNotification(additionalData);
    }

    public OSNotification getNotification() {
        return notification;
    }
}
