/*
 * A delayed retry that reloads the held live statistics page; running it sends the same request as
 * the first load.
 */
package matchdetail;

import matchtabs.MatchNewsFragment;

/** Posted by tasks 24 after a reply that was not a success: asks the server again. */
public final class StatsRetryTask implements Runnable {
    public final MatchNewsFragment fragment;
    // The attempt this is (tasks 24 posts 1).
    public final int attempt;

    public StatsRetryTask(MatchNewsFragment fragment, int attempt) {
        this.fragment = fragment;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        fragment.load();
    }
}
