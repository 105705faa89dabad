/*
 * One-method callback, so a lambda can implement it.
 */
package viewcompat;

import android.view.View;

/** Told of a view's new window insets; returns the insets left for its children. */
public interface InsetsListener {
    WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo windowInsets);
}
