/*
 * Stores the insets it was given and runs its action when dispatched; dispatch itself does not
 * read them.
 */
package insets;

import graphics.EdgeInsets;

/** Gets the dispatcher's insets, then runs its action on dispatch. */
public final class InsetsReceiver {
    public final Runnable action;
    public EdgeInsets insets, insetsIgnoringVisibility;

    public InsetsReceiver(Runnable action) {
        this.action = action;
    }

    public void dispatch() {
        action.run();
    }
}
