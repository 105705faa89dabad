/*
 * Pairs a log source name with its map from DropReason to a Long drop count.
 */
package metrics;

import java.util.Map;

/** Dropped-event counts of one log source (transport), by DropReason. */
public final class LogSourceMetrics {
    public final String logSource;
    public final Map droppedCounts;

    public LogSourceMetrics(String logSource, Map droppedCounts) {
        this.logSource = logSource;
        this.droppedCounts = droppedCounts;
    }
}
