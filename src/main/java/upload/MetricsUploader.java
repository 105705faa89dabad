/*
 * Carries a single store reference, fixed at construction, for the uploader's reporting.
 */
package upload;

import store.MetricsStore;

/** The metrics uploader: holds the store whose dropped-event counts it reports. */
public final class MetricsUploader {
    public final MetricsStore metricsStore;

    public MetricsUploader(MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}
