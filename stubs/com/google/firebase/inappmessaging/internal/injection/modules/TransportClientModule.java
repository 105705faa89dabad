package com.google.firebase.inappmessaging.internal.injection.modules;

import transport.EventSender;

/** Stand-in for In-App Messaging's TransportClientModule: hands a logged event to the transport. */
public final class TransportClientModule {
    public static void a(EventSender sender, byte[] event) {
        sender.send(event);
    }
}
