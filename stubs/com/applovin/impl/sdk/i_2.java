package com.applovin.impl.sdk;

import android.app.Activity;

/** Stand-in for an AppLovin SDK class (shrunk name i_2): keeps the activity and the value handed to it. */
public final class i_2 {
    public Activity activity;
    public String value;

    public static void d(i_2 owner, Activity activity) {
        owner.activity = activity;
    }

    public static void a(i_2 owner, String value) {
        owner.value = value;
    }
}
