/*
 * A Runnable posted after a delay; whatever its kind, running it writes the app's baseline profile
 * through ProfileInstaller.writeProfile on the held context.
 */
package core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Work launched after a delay. Kind 2 (the only one posted) installs the app's baseline profile
 * through androidx ProfileInstaller.
 */
public final class DelayedLaunchTask implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedLaunchTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProfileInstaller.writeProfile(context);
    }
}
