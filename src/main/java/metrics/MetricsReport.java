/*
 * Holds one metrics window's dropped-event counts, grouped per log source, and looks up a single
 * count by source and reason.
 */
package metrics;

import java.util.List;

/** Dropped-event counts per log source over a time window, as read from the event store. */
public final class MetricsReport {
    /** The count of a source and reason with no recorded drops. */
    public static final int DEFAULT_VALUE = 0;

    public final long windowStartMs, windowEndMs;
    /** LogSourceMetrics, one per source with drops. */
    public final List logSources;
    public final String appNamespace;

    public MetricsReport(long windowStartMs, long windowEndMs, List logSources, String appNamespace) {
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
        this.logSources = logSources;
        this.appNamespace = appNamespace;
    }

    /**
     * Scans logSources in order and returns the first source matching both the name and the
     * reason; the map's values must be Long. Example: with no entry for ("a", MESSAGE_TOO_OLD), it
     * returns 0.
     */
    public long droppedCount(String logSource, DropReason reason) {
        for (Object entry : logSources) {
            LogSourceMetrics metrics = (LogSourceMetrics) entry;
            if (metrics.logSource.equals(logSource) && metrics.droppedCounts.containsKey(reason)) {
                return (Long) metrics.droppedCounts.get(reason);
            }
        }
        return DEFAULT_VALUE;
    }
}
