/*
 * Turns a stored ordinal back into a Priority; 1 gives VERY_LOW, and out-of-range values throw.
 */
package priority;

/** Maps the stored priority number back to its Priority. */
public final class PriorityCodec {
    public static Priority fromValue(int value) {
        return Priority.values()[value];
    }
}
