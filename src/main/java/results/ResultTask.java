/*
 * Collects callbacks in insertion order. addCallback appends under the task's own lock, so
 * concurrent adds are not lost.
 */
package results;

import java.util.ArrayList;

import sources.ResultSource;

/**
 * Work whose result others wait for; callbacks are kept in the order they were added.
 */
public final class ResultTask implements ResultSource {
    public final ArrayList callbacks = new ArrayList();

    public final synchronized void addCallback(Object callback) {
        callbacks.add(callback);
    }
}
