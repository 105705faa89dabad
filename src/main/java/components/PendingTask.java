/*
 * Holds one Runnable for a single later run; the field stays writable so it can be cleared.
 */
package components;

/**
 * Work assigned to run once (ui.sheet TaskRunnable 20 runs and clears it).
 */
public final class PendingTask {
    public Runnable runnable;

    public PendingTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
