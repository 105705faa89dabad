/*
 * Holds one upload read timeout and its own JsonEncoder instance.
 */
package backend;

/** The HTTP upload backend: read timeout and the batch encoder it posts with. */
public final class HttpBackend {
    public final int readTimeout;
    public final JsonEncoder encoder = new JsonEncoder();

    public HttpBackend(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
