package com.google.firebase.inappmessaging.internal;

/** Stand-in for In-App Messaging's ProgramaticContextualTriggers: only its listener interface is used. */
public final class ProgramaticContextualTriggers {
    /** Told of each programmatically triggered event. */
    public interface Listener {
        void onEventTrigger(String trigger);
    }
}
