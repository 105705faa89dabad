/*
 * Queues Runnables for an activity and runs them first-in, first-out when dispatch is called.
 */
package components;

import java.util.ArrayList;

/**
 * Hosts work queued for an activity until it can take it.
 */
public final class ActivityHost {
    public final ArrayList pending = new ArrayList();

    /**
     * Runs the queued work in order, including work queued while dispatching.
     */
    public static void dispatch(ActivityHost host) {
        // isEmpty is checked again on each pass, so work queued by a running item runs in this
        // same call. Each item is removed before it runs, so one that throws is not retried.
        while (!host.pending.isEmpty()) {
            ((Runnable) host.pending.remove(0)).run();
        }
    }
}
