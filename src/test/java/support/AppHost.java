/*
 * Helpers for Robolectric runs: one registers Picasso's content provider, and the other drains the
 * main looper until a condition holds, for at most 10 s of real time.
 */
package support;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** What a device does for the app and Robolectric leaves to the test, and waiting for replies. */
public final class AppHost {
    private AppHost() {
    }

    /** Installs the manifest's content provider that Picasso takes its context from. */
    public static void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper until the condition holds: replies arrive from Volley's own threads. */
    public static void idleUntil(BooleanSupplier condition) {
        // Real time, not looper time: idle() never moves the wall clock, and the other threads
        // need real time to reply.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeps 10 ms between passes so the loop waits instead of spinning; an interrupt
                // fails the wait.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
