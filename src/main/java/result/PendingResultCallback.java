/*
 * When run, appends its PendingResult to the end of host.results, so results queue up in the order
 * their callbacks run.
 */
package result;

import androidx.fragment.app.G_2;

/**
 * Delivers a pending result to its host when run.
 */
public final class PendingResultCallback implements Runnable {
    public final PendingResult result;
    public final G_2 host;

    public PendingResultCallback(PendingResult result, G_2 host) {
        this.result = result;
        this.host = host;
    }

    @Override
    public final void run() {
        host.results.add(result);
    }
}
