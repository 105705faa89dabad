/*
 * build casts option to Priority and payload to byte[], so any other types stored there make build
 * throw ClassCastException.
 */
package shared;

import java.util.ArrayList;

import priority.Priority;
import transport.DeliveryContext;

/**
 * One mutable carrier in the three roles the code gives it: a DeliveryContext builder (setName,
 * option = priority, payload = extras, build), an upload request (location = URL, option = API key
 * or null, payload = batch), and a scheduler that keeps every context handed to it for delivery.
 */
public final class Container {
    public String name;
    public Object location, option, payload;
    /** Contexts scheduled for delivery, in call order. */
    public final ArrayList scheduled = new ArrayList();

    public void setName(String name) {
        this.name = name;
    }

    public DeliveryContext build() {
        return new DeliveryContext(name, (Priority) option, (byte[]) payload);
    }

    /** Queues the context for delivery; attempt and force only matter to a platform job scheduler. */
    public void schedule(DeliveryContext context, int attempt, boolean force) {
        // Each call appends, even for a context that is already scheduled, so duplicates are kept.
        scheduled.add(context);
    }
}
