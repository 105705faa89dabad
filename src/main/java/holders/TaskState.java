/*
 * Two flags that a task's owner sets; both start false.
 */
package holders;

/**
 * Where a piece of pending work stands.
 */
public final class TaskState {
    public boolean done;
    public boolean cancelled;
}
