/*
 * Keeps one interstitial ready. The constructor starts the first load, and onAdLoaded marks the ad
 * as ready. show() uses that ad and stores the caller's callback for onAdHidden, which then loads
 * the next ad. A failed load schedules a TaskRunnable of kind 99 on the main thread.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import app.ui.sheet.TaskRunnable;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** Keeps one interstitial loaded; a failed load is retried later through ui.sheet's default case. */
public final class InterstitialManager implements MaxInterstitialAd.Listener {
    public static final long RETRY_DELAY_MS = 5000;

    public final MaxInterstitialAd interstitialAd;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean loaded;
    public AdCallback callback;

    public InterstitialManager(String adUnitId) {
        interstitialAd = new MaxInterstitialAd(adUnitId);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    /** Shows the ad when one is loaded; callback.onDismiss() runs when it closes, or at once without one. */
    public void show(AdCallback callback) {
        // With nothing loaded the caller goes on at once, so a screen is never left waiting for an
        // ad.
        if (!loaded) {
            callback.onDismiss();
            return;
        }
        // Cleared before showing, so a second show() during this ad dismisses at once and does not
        // replay it.
        loaded = false;
        this.callback = callback;
        interstitialAd.showAd();
    }

    @Override
    public void onAdLoaded() {
        loaded = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, String error) {
        // Retries after 5000 ms on the main looper; each failure schedules one more attempt.
        handler.postDelayed(new TaskRunnable(this, 99), RETRY_DELAY_MS);
    }

    @Override
    public void onAdHidden() {
        callback.onDismiss();
        // Loading again after every close keeps an ad ready for the next show().
        interstitialAd.loadAd();
    }
}
