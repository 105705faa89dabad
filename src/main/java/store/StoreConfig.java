/*
 * Holds the event store's age limit, maxAgeMs, in milliseconds.
 */
package store;

/** Settings of the event store. */
public final class StoreConfig {
    /** Events older than this are purged and counted as dropped. */
    public final long maxAgeMs;

    public StoreConfig(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }
}
