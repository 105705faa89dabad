/*
 * State of one bound-service client. bound tells whether the binding exists, pending keeps the
 * requests made before it, and executor is where the sending runs.
 */
package session;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A client of a bound service. Requests made before the binding wait in pending; once bound
 * (IndexedAction 20, run on executor) they are sent, in order.
 */
public final class ServiceClient {
    public final Executor executor;
    public final ArrayList pending = new ArrayList();
    public boolean bound;

    public ServiceClient(Executor executor) {
        this.executor = executor;
    }
}
