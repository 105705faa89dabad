/*
 * Splash screen: starts loading an interstitial and, after DELAY_MS, runs TaskRunnable case 23.
 * showAd() shows the ad, and closing it opens MainActivity through onAdHidden. openMain() also
 * finishes the splash.
 */
package com.awesomedevcoders.matchline.Advenced;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.ui.sheet.TaskRunnable;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.awesomedevcoders.matchline.MainActivity;
import com.awesomedevcoders.matchline.R;

/** Launcher: loads the splash interstitial; after the delay ui.sheet case 23 shows it or opens the home screen. */
public final class SplashScreen extends Activity implements MaxInterstitialAd.Listener {
    /**
     * 3000 ms from onCreate to case 23, whether or not the ad has loaded.
     */
    public static final long DELAY_MS = 3000;

    public MaxInterstitialAd interstitialAd;
    public boolean delayFinished;
    /**
     * Set by onAdLoaded; stays false after a failed load.
     */
    public boolean adLoaded;
    public boolean adShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        interstitialAd = new MaxInterstitialAd("splash_interstitial");
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
        new Handler(getMainLooper()).postDelayed(new TaskRunnable(this, 23), DELAY_MS);
    }

    public void showAd() {
        // Set before showing, so the flag is already true while the ad is on screen.
        adShown = true;
        interstitialAd.showAd();
    }

    public void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from the home screen doesn't
        // return to it.
        finish();
    }

    @Override
    public void onAdLoaded() {
        adLoaded = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, String error) {
        // Nothing to do: with no ad loaded, case 23 opens the home screen after the delay.
    }

    @Override
    public void onAdHidden() {
        // Closing the ad always continues to the home screen.
        openMain();
    }
}
