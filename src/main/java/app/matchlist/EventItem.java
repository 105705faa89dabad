/*
 * Plain mutable row data; every field is a String and any of them may be null.
 */
package app.matchlist;

/** One match event row (adapter kind 0): side is "home" or "away", type picks the row layout. */
public final class EventItem {
    public String side, type, label, detail, relatedPlayer, playerOut;
}
