/*
 * flush moves every pending event to the end of written, in order, under the monitor's lock. An
 * empty pending list changes nothing.
 */
package session;

import java.util.ArrayList;

/**
 * Collects a session's events; flush() writes the pending ones out, in order.
 */
public final class SessionMonitor {
    public final ArrayList pending = new ArrayList();
    public final ArrayList written = new ArrayList();

    public final synchronized void flush() {
        written.addAll(pending);
        pending.clear();
    }
}
