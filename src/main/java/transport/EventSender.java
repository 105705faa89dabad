/*
 * Appends each encoded event to a public list in arrival order, keeping duplicates; nothing here
 * removes them.
 */
package transport;

import java.util.ArrayList;

/** Queues encoded events until the next batch upload takes them. */
public final class EventSender {
    public final ArrayList pending = new ArrayList();

    public void send(byte[] event) {
        pending.add(event);
    }
}
