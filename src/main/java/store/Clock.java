/*
 * Gives the current time in milliseconds; onCreate stamps the first metrics window with it.
 */
package store;

/** The time source of the event store, in milliseconds. */
public interface Clock {
    long getTime();
}
