/*
 * A callback with two uses: consume a value, or map it to another value.
 */
package functions;

/** Takes a value: accept consumes it, apply maps it to a result. */
public interface ValueConsumer {
    void accept(Object value);

    Object apply(Object value);
}
