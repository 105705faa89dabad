/*
 * Runs tasks one after another on an underlying Executor. execute queues a wrapped task and starts
 * work only when none is active. scheduleNext runs as each wrapped task ends and polls the next
 * one.
 */
package executor;

import app.tasks.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on executor: each is wrapped in tasks TaskRunnable 21, which hands
 * on to the next when it ends, also when it throws.
 */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque tasks = new ArrayDeque();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void execute(Runnable task) {
        tasks.add(new TaskRunnable(21, this, task));
        if (active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        // When the queue is empty, active becomes null, so the next execute call starts work
        // again.
        active = (Runnable) tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
