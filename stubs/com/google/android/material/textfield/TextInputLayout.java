package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout (its shrunk members are not served): a LinearLayout
 * whose input frame g holds the field. w updates the label, p the counter, x the placeholder;
 * w0 is the field's minimum height.
 */
public class TextInputLayout extends LinearLayout {
    public final FrameLayout g;
    /** Restoring saved state: label changes are not animated. */
    public boolean D0;
    /** Counter enabled. */
    public boolean n;
    /** Placeholder enabled. */
    public boolean v;
    public int w0;
    public boolean labelAnimated;
    public int counter;
    public boolean placeholderShown;

    public TextInputLayout(Context context) {
        super(context);
        g = new FrameLayout(context);
        addView(g);
    }

    public void w(boolean animate, boolean force) {
        labelAnimated = animate;
    }

    public void p(Editable text) {
        counter = text.length();
    }

    public void x(Editable text) {
        placeholderShown = text.length() == 0;
    }
}
