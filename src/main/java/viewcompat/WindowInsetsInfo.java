/*
 * Wraps the platform insets in a fresh InsetsImpl once, at construction, for all later queries.
 */
package viewcompat;

import android.view.WindowInsets;

/** A view's window insets. */
public final class WindowInsetsInfo {
    public final InsetsImpl impl;

    public WindowInsetsInfo(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }
}
