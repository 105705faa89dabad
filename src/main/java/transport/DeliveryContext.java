/*
 * Immutable record of a delivery target: backend name, priority and the backend's extra bytes, all
 * fixed at construction.
 */
package transport;

import priority.Priority;
import shared.Container;

/** Where events go: a backend name, a priority and the backend's extras. */
public final class DeliveryContext {
    public final String backendName;
    public final Priority priority;
    /**
     * The array is stored as given, without a copy, so later writes by the caller show through
     * here.
     */
    public final byte[] extras;

    public DeliveryContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    /**
     * Each call returns a new, separate Container.
     */
    public static Container builder() {
        return new Container();
    }
}
