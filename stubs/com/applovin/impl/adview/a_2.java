package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for AppLovin's ad view controller (shrunk name a_2): keeps the ad, last touch and web view it is handed. */
public final class a_2 {
    public AppLovinAd ad;
    public MotionEvent lastTouch;
    public WebView webView;

    public static void o(a_2 controller, AppLovinAd ad) {
        controller.ad = ad;
    }

    public static void a(a_2 controller, MotionEvent event) {
        controller.lastTouch = event;
    }

    public static void u(a_2 controller, WebView webView) {
        controller.webView = webView;
    }
}
