/*
 * Settings screen: shows its layout and queues a TaskRunnable of kind 22 on the main thread.
 */
package com.awesomedevcoders.matchline.Advenced;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.ui.sheet.TaskRunnable;

import com.awesomedevcoders.matchline.R;

/** Settings screen; opening it initialises the ads SDK (ui.sheet case 22). */
public final class Setting extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Posted rather than run inline, so case 22 runs only after onCreate has returned.
        new Handler(getMainLooper()).post(new TaskRunnable(this, 22));
    }
}
