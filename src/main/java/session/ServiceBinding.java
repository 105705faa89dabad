/*
 * Ties a binding to the ServiceClient whose requests wait for it.
 */
package session;

/**
 * A client's binding to its service; ui.sheet TaskRunnable 10 runs when it is made.
 */
public final class ServiceBinding {
    public final ServiceClient client;

    public ServiceBinding(ServiceClient client) {
        this.client = client;
    }
}
