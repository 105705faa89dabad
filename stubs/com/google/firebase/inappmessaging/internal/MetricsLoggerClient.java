package com.google.firebase.inappmessaging.internal;

/** Stand-in for In-App Messaging's MetricsLoggerClient: only its logger interface is used. */
public final class MetricsLoggerClient {
    /** Logs one encoded engagement event. */
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] bytes);
    }
}
