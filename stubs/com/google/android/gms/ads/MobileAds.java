package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads: no ad network here; initialize reports completion at once. */
public final class MobileAds {
    /** Told when initialisation has finished. */
    public interface OnInitializationCompleteListener {
        /**
         * Unlike the library's, this callback receives no InitializationStatus.
         */
        void onInitializationComplete();
    }

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
