/*
 * Four slots with no types or checks; the reader must know what the writer put in each.
 */
package common;

/** Four loosely typed slots that a caller fills and a callee reads (e.g. a report under construction). */
public final class Holder {
    public Object first, second, third, fourth;
}
