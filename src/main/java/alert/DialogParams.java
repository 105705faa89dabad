/*
 * Mutable settings a dialog is built from: its content view and whether it can be cancelled.
 */
package alert;

import android.view.View;

/** What a DialogBuilder puts into its dialog. */
public final class DialogParams {
    public View view;
    public boolean cancelable = true;
}
