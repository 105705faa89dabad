package com.google.android.material.sidesheet;

import drag.DragHelper;

import java.lang.ref.WeakReference;

import layout.LayoutBehavior;

/**
 * Stand-in for Material's SideSheetBehavior (not served with these members): only the fields the
 * sheet's frame callback reads. p is the sheet view, i its drag helper, h its state (2 while
 * settling); r(state) sets the state.
 */
public class SideSheetBehavior extends LayoutBehavior {
    public WeakReference p;
    public DragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
