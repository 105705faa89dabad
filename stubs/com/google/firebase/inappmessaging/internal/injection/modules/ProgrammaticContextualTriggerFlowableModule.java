package com.google.firebase.inappmessaging.internal.injection.modules;

import emitters.EmitterImpl;
import rx.EventEmitter;

/** Stand-in for In-App Messaging's ProgrammaticContextualTriggerFlowableModule: triggers flow to the subscribed emitter. */
public final class ProgrammaticContextualTriggerFlowableModule {
    public EmitterImpl emitter;

    /** Emits one trigger. */
    public static void a(EventEmitter emitter, String trigger) {
        emitter.onNext(trigger);
    }

    /** Keeps the subscriber's emitter. */
    public static void b(ProgrammaticContextualTriggerFlowableModule module, EmitterImpl emitter) {
        module.emitter = emitter;
    }
}
