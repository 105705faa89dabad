/*
 * Match screen that shows the pages for the variant passed in its intent and then posts
 * TaskRunnable 28 on the tab strip.
 */
package com.awesomedevcoders.matchline.LiveMatchDetail;

import android.os.Bundle;

import app.ui.sheet.TaskRunnable;

import com.awesomedevcoders.matchline.R;

import core.HostActivity;

/** A fixture (variant 1) or an upcoming match (variant 2): the match pages under a locked tab strip. */
public final class LiveMatchDetailActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);
        // A missing "variant" extra gives 1.
        showPages(getIntent().getIntExtra("variant", 1));
        // Runs after onCreate returns, on the UI thread.
        tabLayout.post(new TaskRunnable(this, 28));
    }
}
