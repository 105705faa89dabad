/*
 * Keeps a TextInputLayout's label, counter and placeholder in step with each edit of its EditText.
 * It also tracks the text's line count, so that the field's minimum height goes back to the
 * layout's value whenever lines are removed.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout layout;
    /**
     * Line count seen after the previous edit, seeded from the field at construction and compared
     * after each change.
     */
    public int lineCount;

    public LineCountTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        this.lineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        // The first argument is false while the layout is restoring saved state.
        textInputLayout.updateLabelState(!textInputLayout.restoringSavedState, false);
        // The counter and placeholder are refreshed only when the layout has them enabled.
        if (textInputLayout.counterEnabled) {
            textInputLayout.updateCounter(editable);
        }
        if (textInputLayout.placeholderEnabled) {
            textInputLayout.updatePlaceholder(editable);
        }

        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int previousCount = this.lineCount;

        if (lineCount != previousCount) {
            // Restore the layout's minimum height once lines were removed.
            if (lineCount < previousCount) {
                int minimumHeight = editText.getMinimumHeight();
                int layoutMinHeight = textInputLayout.minEditTextHeight;
                // Example: going from 5 lines to 3 resets the minimum height to minEditTextHeight,
                // while going from 3 to 5 only records the new count.
                if (minimumHeight != layoutMinHeight) {
                    editText.setMinimumHeight(layoutMinHeight);
                }
            }
            // Stored on every change, up or down, so the next edit is compared against the latest
            // count.
            this.lineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
