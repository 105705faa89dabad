/*
 * Shows or hides one icon with an alpha fade, keeping it visible only while the fade-in lasts or
 * the icon is meant to be shown.
 */
package app.ui.listeners;

import android.view.View;

/**
 * The text field's clear button: fades it in when there is text to clear, out when there is none.
 */
public final class ClearIconDelegate {
    public final View icon;

    public ClearIconDelegate(View icon) {
        this.icon = icon;
    }

    public final void animateIcon(boolean show) {
        // Cancelling first stops an earlier fade-out's end action, which only runs when a fade
        // ends normally, from hiding the icon after it is shown again.
        icon.animate().cancel();
        if (show) {
            icon.setVisibility(View.VISIBLE);
            icon.animate().alpha(1f);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the field's layout doesn't
            // shift when it hides.
            icon.animate().alpha(0f).withEndAction(() -> icon.setVisibility(View.INVISIBLE));
        }
    }
}
