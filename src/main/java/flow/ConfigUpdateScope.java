/*
 * send offers each update to an unbounded LinkedBlockingQueue without blocking; the collector
 * takes the updates in the order they arrived.
 */
package flow;

import java.util.concurrent.LinkedBlockingQueue;

/** The producer side of a flow of remote config updates: sent updates wait in its channel for the collector. */
public final class ConfigUpdateScope {
    public final LinkedBlockingQueue channel = new LinkedBlockingQueue();

    public void send(Object update) {
        channel.offer(update);
    }
}
