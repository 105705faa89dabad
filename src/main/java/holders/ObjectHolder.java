/*
 * A mutable box for one value; cancel works only when the value is a TaskState.
 */
package holders;

/**
 * Holds one value; for pending work the value is its TaskState.
 */
public class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    /** Marks the held TaskState cancelled. */
    public final void cancel() {
        ((TaskState) value).cancelled = true;
    }
}
