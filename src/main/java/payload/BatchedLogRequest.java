/*
 * Holds one upload batch's log requests, each a map from JSON field to value.
 */
package payload;

import java.util.List;

/** One upload batch: its log requests, each a map of JSON field to value. */
public final class BatchedLogRequest {
    public final List logRequests;

    public BatchedLogRequest(List logRequests) {
        this.logRequests = logRequests;
    }
}
