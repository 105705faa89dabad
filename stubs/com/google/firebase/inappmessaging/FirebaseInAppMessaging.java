package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

/** Stand-in for Firebase In-App Messaging: keeps the triggered message it would display. */
public final class FirebaseInAppMessaging {
    public TriggeredInAppMessage displayed;

    public static void a(FirebaseInAppMessaging messaging, TriggeredInAppMessage message) {
        messaging.displayed = message;
    }
}
