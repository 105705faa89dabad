/*
 * Listens for changes to the system animator duration scale and writes each new value into the
 * FrameClock that the owner holds.
 */
package app.animation;

import android.animation.ValueAnimator;

import host.AnimationOwner;

/**
 * Updates {@link FrameClock#durationScale} when the system animator scale changes.
 */
public final class AnimatorScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationOwner owner;

    public AnimatorScaleListener(AnimationOwner owner) {
        this.owner = owner;
    }

    /**
     * Casts owner.frameClock to FrameClock on each call, so a frame clock of another type throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(float value) {
        ((FrameClock) owner.frameClock).durationScale = value;
    }
}
