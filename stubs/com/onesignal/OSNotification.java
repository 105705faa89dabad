package com.onesignal;

import org.json.JSONObject;

/** Stand-in for OneSignal's notification: carries the additional data it was built with. */
public final class OSNotification {
    private final JSONObject additionalData;

    /**
     * OneSignal's notification also carries title and body.
     */
    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
