/*
 * Pairs a call's ObjectHolder with the callback for its answer; only the callback can be replaced
 * later.
 */
package session;

import holders.ObjectHolder;

/**
 * A call waiting for its answer: holder holds the call's TaskState, callback receives the answer.
 */
public final class PendingCall {
    public final ObjectHolder holder;
    public Object callback;

    public PendingCall(ObjectHolder holder, Object callback) {
        this.holder = holder;
        this.callback = callback;
    }
}
