/*
 * Dispatches on kind. Kind 28 runs the host FrameClock's scaleListener directly, and every other
 * kind builds a ui.sheet TaskRunnable from this delegate and the kind and runs it at once.
 */
package delegates;

import app.animation.FrameClock;
import app.ui.sheet.TaskRunnable;

/**
 * Runs work on behalf of its host. Kind 28 is a FrameClock's frame callback: one animation frame
 * (ui.sheet TaskRunnable 24). Any other kind runs ui.sheet TaskRunnable of that number with this
 * delegate as its target (18: the notice dialog on the host MainActivity).
 */
public final class DelegateRunnable implements Runnable {
    public final Object host;
    public final int kind;

    public DelegateRunnable(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 28) {
            ((FrameClock) host).scaleListener.run();
            return;
        }
        // The task reaches host only through this delegate.
        new TaskRunnable(this, kind).run();
    }
}
