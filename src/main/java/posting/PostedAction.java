/*
 * One runnable serves both relaunch steps, chosen by step. Step 1 stores second as the token of
 * the RecreationCallbacks in first; any other value unregisters second from the Application in
 * first. The constructor's last argument is ignored.
 */
package posting;

import android.app.Application;

import recreation.RecreationCallbacks;

/**
 * The two steps around a relaunch: step 1 gives the callbacks the activity token (second), step 2
 * unregisters the callbacks (second) from the application (first).
 */
public final class PostedAction implements Runnable {
    public final int step;
    public final Object first;
    public final Object second;

    public PostedAction(int step, Object first, Object second, boolean unused) {
        this.step = step;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (step == 1) {
            ((RecreationCallbacks) first).token = second;
            return;
        }
        ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
    }
}
