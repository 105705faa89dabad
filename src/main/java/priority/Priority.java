/*
 * Priorities are stored by ordinal, so reordering these constants changes what stored values mean.
 */
package priority;

/** Delivery priority of a transport context, stored by ordinal. */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
