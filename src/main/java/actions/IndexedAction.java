/*
 * Marks a ServiceClient as bound and then runs its waiting requests on the calling thread, oldest
 * first.
 */
package actions;

import session.ServiceClient;

/**
 * An action on a target chosen by index. 20 (the only one posted): the client's service is
 * bound, so its waiting requests run now, in order.
 */
public final class IndexedAction implements Runnable {
    public final Object target;
    public final int index;

    public IndexedAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        ServiceClient client = (ServiceClient) target;
        client.bound = true;
        // Each request is removed before it runs, so one added to pending during the loop still
        // runs before the loop ends.
        while (!client.pending.isEmpty()) {
            ((Runnable) client.pending.remove(0)).run();
        }
    }
}
