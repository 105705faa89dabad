/*
 * Immutable holder with one final view reference, set once in the constructor and never replaced.
 */
package transitions;

import android.view.View;

/**
 * A view to take out of its parent (ui.sheet TaskRunnable 5).
 */
public final class ViewRemoval {
    public final View view;

    public ViewRemoval(View view) {
        this.view = view;
    }
}
