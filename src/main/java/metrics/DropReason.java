/*
 * Reasons why events were dropped; the database stores each reason by its ordinal.
 */
package metrics;

/** Why stored events were dropped before upload. */
public enum DropReason {
    MESSAGE_TOO_OLD
}
