/*
 * A Choreographer frame callback that does one of two jobs, chosen by kind when it is constructed.
 * Kind 0 runs the wrapped Runnable on the next frame. Any other kind posts a DelayedLaunchTask on
 * a main-thread Handler after a randomized delay. The ProfileInstallerInitializer argument is not
 * stored; only the context is kept.
 */
package app.animation;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import core.DelayedLaunchTask;

public final class FrameCallbackTask implements Choreographer.FrameCallback{
    public final int kind;
    public final Object payload;

    public FrameCallbackTask(Runnable task) { this.kind = 0; this.payload = task; }
    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) { this.kind = 1; this.payload = context; }

    @Override public final void doFrame(long v) {
        switch (kind) {
            case 0:
                ((Runnable) payload).run();
                return;
            default:
                Context appContext = (Context) payload;
                // On API 28 and above the handler is asynchronous, so its messages are not held
                // back by synchronization barriers.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so jitter is 0 to 999 ms and the delay is 5000 to
                // 5999 ms; jitter 250 gives 5250.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedLaunchTask(appContext, 2), jitter + 5000L);
                return;
        }
    }
}
