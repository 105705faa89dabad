/*
 * A HashMap given a starting capacity, with no other behaviour of its own.
 */
package collections;

import java.util.HashMap;

/**
 * Start times (uptime ms) of delayed springs, keyed by the spring.
 */
public final class CallbackList extends HashMap {
    public CallbackList(int capacity) {
        super(capacity);
    }
}
