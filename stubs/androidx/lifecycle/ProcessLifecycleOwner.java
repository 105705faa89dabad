package androidx.lifecycle;

/**
 * Stand-in for lifecycle-process's ProcessLifecycleOwner (its counters and flags are private in
 * the library): startedCounter counts started activities, resumedCounter resumed ones, pauseSent
 * and stopSent note that ON_PAUSE and ON_STOP were sent, registry is its lifecycle.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    /**
     * Unlike the library, no activity callbacks here update these counters.
     */
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
