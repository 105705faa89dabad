package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Material's TabLayout: no Material library here; a scrollable strip whose first
 * child is a row holding one text view per tab.
 */
public class TabLayout extends HorizontalScrollView {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new LinearLayout(context));
    }

    /**
     * Tabs made here are plain text views this stub never selects; the library selects the first
     * tab added.
     */
    public Tab newTab() {
        Tab tab = new Tab();
        tab.view = new TextView(getContext());
        tab.view.setPadding(24, 16, 24, 16);
        return tab;
    }

    public void addTab(Tab tab) {
        ((ViewGroup) getChildAt(0)).addView(tab.view);
    }

    public int getTabCount() {
        return ((ViewGroup) getChildAt(0)).getChildCount();
    }

    /** One tab: its view in the strip. */
    public static class Tab {
        public TextView view;

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }
}
