/*
 * Checks that the splash screen moves on to MainActivity after its delay, showing an ad first only
 * if one is loaded, that Setting initialises the ads SDK, and that InterstitialManager retries a
 * failed load after RETRY_DELAY_MS. idle advances the main looper's clock by the given
 * milliseconds and runs every task that falls due, which is how the tests step through delays.
 */
package com.awesomedevcoders.matchline;

import android.os.Looper;

import ads.InterstitialManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.awesomedevcoders.matchline.Advenced.Setting;
import com.awesomedevcoders.matchline.Advenced.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAndAdsTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the launcher (adLoaded: as an ad network with a fill would report) and waits out its delay. */
    private static SplashScreen startAndWait(boolean adLoaded) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Set before the delay elapses, so the task that runs when it ends sees this value.
        splash.adLoaded = adLoaded;
        // Nothing is started before the delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(SplashScreen.DELAY_MS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void splashOpensTheHomeScreenAfterItsDelayShowingALoadedAdFirst() {
        // Two separate splash runs: without a loaded ad none is shown, and with one it is shown
        // before moving on.
        assertFalse(startAndWait(false).adShown);
        assertTrue(startAndWait(true).adShown);
    }

    @Test
    public void settingInitialisesTheAdsSdk() {
        Robolectric.buildActivity(Setting.class).setup();
        // Zero milliseconds still runs the tasks that are already due, such as the initialisation
        // callback.
        idle(0);
        assertEquals("Mobile ads initialised (0)", ShadowLog.getLogsForTag("InitListener").get(0).msg);
    }

    @Test
    public void aFailedInterstitialLoadIsRetriedLater() {
        InterstitialManager manager = new InterstitialManager("test");
        // A one-element array lets the anonymous listener change the count.
        int[] loads = {0};
        manager.interstitialAd.setListener(new MaxInterstitialAd.Listener() {
            public void onAdLoaded() {
            }

            public void onAdLoadFailed(String adUnitId, String error) {
                loads[0]++;
            }

            public void onAdHidden() {
            }
        });
        // One millisecond short of the delay, no load has failed through this listener; at the
        // delay exactly one retried load reports failure.
        idle(InterstitialManager.RETRY_DELAY_MS - 1);
        assertEquals(0, loads[0]);
        idle(1);
        assertEquals(1, loads[0]);
    }
}
