package com.applovin.mediation.ads;

/**
 * Stand-in for AppLovin's MaxInterstitialAd: there is no ad network here, so loadAd() reports a
 * load failure (no fill) to the listener and showAd() reports the ad hidden at once.
 */
public final class MaxInterstitialAd {
    /** What the ad tells its owner. */
    public interface Listener {
        void onAdLoaded();

        /**
         * The library reports a MaxError object here, not a text.
         */
        void onAdLoadFailed(String adUnitId, String error);

        void onAdHidden();
    }

    public final String adUnitId;
    public Listener listener;

    public MaxInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, "No fill");
    }

    public void showAd() {
        listener.onAdHidden();
    }
}
