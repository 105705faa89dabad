/*
 * Wraps platform WindowInsets and converts each queried platform Insets value into the app's
 * EdgeInsets.
 */
package viewcompat;

import android.view.WindowInsets;

import graphics.EdgeInsets;

/** Window insets by type mask (WindowInsets.Type bits), on API 30 and up. */
public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * Types that are currently hidden contribute zero here, unlike the visibility-ignoring query
     * below.
     */
    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.of(insets.getInsets(typeMask));
    }

    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        return EdgeInsets.of(insets.getInsetsIgnoringVisibility(typeMask));
    }
}
