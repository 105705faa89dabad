package com.google.firebase.inappmessaging.model;

/** Stand-in for In-App Messaging's TriggeredInAppMessage: a message ready to display (no members are called). */
public final class TriggeredInAppMessage {
}
