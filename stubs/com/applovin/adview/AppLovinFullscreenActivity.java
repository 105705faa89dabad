package com.applovin.adview;

import android.app.Activity;

/** Stand-in for AppLovin's AppLovinFullscreenActivity: the posted task closes the ad screen. */
public final class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
        activity.finish();
    }
}
