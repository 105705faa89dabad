package com.google.android.material.bottomsheet;

import drag.DragHelper;

import java.lang.ref.WeakReference;

import layout.LayoutBehavior;

/**
 * Stand-in for Material's BottomSheetBehavior (not served with these members): viewRef is the sheet
 * view, dragHelper settles it, state is 2 while settling; setState sets the state.
 */
public class BottomSheetBehavior extends LayoutBehavior {
    public WeakReference viewRef;
    public DragHelper dragHelper;
    public int state;

    /**
     * Only stores; the library also moves the sheet.
     */
    public void setState(int state) {
        this.state = state;
    }
}
