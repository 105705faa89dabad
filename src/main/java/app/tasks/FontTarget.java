/*
 * Holds one text view and sets a typeface on it once the caller has one; like any view, it must be
 * touched on the UI thread.
 */
package app.tasks;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A text view waiting for a loaded typeface.
 */
public final class FontTarget {
    public final TextView view;

    public FontTarget(TextView view) {
        this.view = view;
    }

    public final void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
