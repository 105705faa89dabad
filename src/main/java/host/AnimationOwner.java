/*
 * An ObjectHolder that also keeps its FrameClock, so code holding only the owner can reach the
 * clock.
 */
package host;

import holders.ObjectHolder;

/**
 * A holder tied to a FrameClock: the clock's owner holds its Choreographer, its frameOwner holds
 * the duration-scale listener (frameClock is the clock the listener writes to).
 */
public final class AnimationOwner extends ObjectHolder {
    public final Object frameClock;

    public AnimationOwner(Object value, Object frameClock) {
        super(value);
        this.frameClock = frameClock;
    }
}
