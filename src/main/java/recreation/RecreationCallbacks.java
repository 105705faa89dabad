/*
 * Lifecycle callbacks that watch one activity. PostedAction step 1 writes token, destroyed turns
 * true once that exact activity is destroyed, and PostedAction step 2 unregisters these callbacks.
 */
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being relaunched: PostedAction 1 hands it the activity's token, and it
 * notes when that activity is destroyed.
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object token;
    public boolean destroyed;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity destroyedActivity) {
        // The comparison is by identity, so another instance of the same activity class does not
        // count; the other callbacks do nothing.
        if (destroyedActivity == activity) {
            destroyed = true;
        }
    }

    @Override public final void onActivityCreated(Activity a, Bundle state) {}
    @Override public final void onActivityStarted(Activity a) {}
    @Override public final void onActivityResumed(Activity a) {}
    @Override public final void onActivityPaused(Activity a) {}
    @Override public final void onActivityStopped(Activity a) {}
    @Override public final void onActivitySaveInstanceState(Activity a, Bundle state) {}
}
