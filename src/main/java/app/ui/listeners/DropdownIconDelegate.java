/*
 * Links a dropdown text field with its end icon, whose checked state shows the popup, and keeps a
 * flag for whether the popup is open.
 */
package app.ui.listeners;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/**
 * The dropdown field's arrow: checked (pointing up) while the suggestion popup shows.
 */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final Checkable endIcon;
    /**
     * False at first; no code here updates it.
     */
    public boolean popupShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    /**
     * Only sets the icon's state; popupShowing is left unchanged, so callers keep the two in step.
     */
    public final void setEndIconChecked(boolean checked) {
        endIcon.setChecked(checked);
    }
}
