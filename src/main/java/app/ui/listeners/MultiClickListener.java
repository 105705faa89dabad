/*
 * One click listener shared by several screens, where the kind given at construction picks the
 * action a click performs.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

/** A click listener whose kind picks what a click does: 5 recreates the target activity (retry). */
public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every other kind ignores the click; for kind 5 the target must be an Activity or the
        // cast throws.
        if (kind == 5) {
            ((Activity) target).recreate();
        }
    }
}
