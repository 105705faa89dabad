/*
 * Shared state for dispatching insets: the latest combined values, with and without visibility,
 * and the receivers that get them.
 */
package insets;

import java.util.ArrayList;

import graphics.EdgeInsets;

/** Hands a view's combined insets on to its receivers (see MultiCallback.onApplyInsets); keeps the last values. */
public final class InsetsDispatcher {
    /** InsetsReceivers, updated last to first. */
    public final ArrayList receivers = new ArrayList();
    public EdgeInsets insets, insetsIgnoringVisibility;
}
