package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout (its members here are private in the library): a LinearLayout whose
 * inputFrame holds the field; minEditTextHeight is the field's minimum height.
 */
public class TextInputLayout extends LinearLayout {
    public final FrameLayout inputFrame;
    /** Restoring saved state: label changes are not animated. */
    public boolean restoringSavedState;
    public boolean counterEnabled;
    public boolean placeholderEnabled;
    public int minEditTextHeight;
    public boolean labelAnimated;
    public int counter;
    public boolean placeholderShown;

    public TextInputLayout(Context context) {
        super(context);
        inputFrame = new FrameLayout(context);
        addView(inputFrame);
    }

    /**
     * Only records animate and ignores force; the library also collapses or expands the hint.
     */
    public void updateLabelState(boolean animate, boolean force) {
        labelAnimated = animate;
    }

    public void updateCounter(Editable text) {
        counter = text.length();
    }

    public void updatePlaceholder(Editable text) {
        placeholderShown = text.length() == 0;
    }
}
