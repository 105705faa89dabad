/*
 * Immutable result of one upload; all three values are fixed when it is built.
 */
package backend;

import java.net.URL;

/** The outcome of one upload: HTTP status, redirect target (or null) and wait before the next request. */
public final class BackendResponse {
    public final int code;
    public final URL redirect;
    /**
     * Milliseconds the caller waits before sending again.
     */
    public final long nextRequestWaitMillis;

    public BackendResponse(int code, URL redirect, long nextRequestWaitMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
