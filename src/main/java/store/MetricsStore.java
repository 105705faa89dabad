package store;

/** The store that counts dropped events for the metrics report (MultiCallback cases 22 and 23). */
public interface MetricsStore {
}
