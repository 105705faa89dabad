/*
 * Animates one float property of a target with a SpringModel. start() reads the property's current
 * value and adds the spring to a FrameClock that belongs to the current thread. If that clock had
 * no pending springs, start() first posts a frame callback to the Choreographer. From API 33 it
 * also records the system animator duration scale and registers a listener for changes to it.
 * Springs that are already pending share that frame callback.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import host.AnimationOwner;

import java.util.ArrayList;

import target.AnimatedTarget;

/**
 * A spring that drives one float property of its target. start() hands it to this thread's
 * FrameClock, whose frame task (ui.sheet TaskRunnable 24) steps it until it rests exactly at
 * spring.finalPosition. Setting endRequested jumps it to the end on the next frame.
 */
public final class SpringMotion {
    public final AnimatedTarget target;
    public final FloatPropertyCompat<AnimatedTarget> property;
    public final SpringModel spring;
    /**
     * Untyped list of end listeners, empty until callers add to it.
     */
    public final ArrayList endListeners = new ArrayList();
    public float value;
    public float velocity;
    /** A new final position to blend in on the next frame; Float.MAX_VALUE means none. */
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean endRequested;
    public boolean running;

    public SpringMotion(AnimatedTarget target, FloatPropertyCompat<AnimatedTarget> property, float finalPosition) {
        this.target = target;
        this.property = property;
        this.spring = new SpringModel(finalPosition);
    }

    /**
     * The FrameClock of the calling thread, made on first use around its Choreographer.
     */
    public static FrameClock getFrameClock() {
        // Each thread keeps its own clock in this slot, so springs are only stepped on the thread
        // that started them.
        FrameClock clock = (FrameClock) FrameClock.perThreadSlot.get();
        if (clock == null) {
            // Choreographer.getInstance() needs a thread with a Looper, so the first call must
            // come from such a thread.
            clock = new FrameClock(new AnimationOwner(Choreographer.getInstance(), null));
            FrameClock.perThreadSlot.set(clock);
        }
        return clock;
    }

    public final void setPropertyValue(float value) {
        property.setValue(target, value);
    }

    /**
     * Starts from the property's current value. The first spring of an idle clock asks for the
     * next frame and, from API 33, follows the system animator duration scale.
     */
    public final void start() {
        // A second start() while running does nothing, so a spring is never added to the clock
        // twice.
        if (running) {
            return;
        }
        running = true;
        // Motion always starts from the property as it is now, not from a value kept by an earlier
        // run.
        value = property.getValue(target);
        FrameClock clock = getFrameClock();
        // An empty list means no frame callback is outstanding, so this spring has to request one;
        // otherwise it joins the frame already requested.
        if (clock.pendingCallbacks.isEmpty()) {
            if (Build.VERSION.SDK_INT >= 33) {
                AnimationOwner scaleOwner = new AnimationOwner(null, clock);
                AnimatorScaleListener listener = new AnimatorScaleListener(scaleOwner);
                scaleOwner.value = listener;
                clock.frameOwner = scaleOwner;
                // The current scale is read before the listener is registered, so later changes
                // arrive through the listener.
                clock.durationScale = ValueAnimator.getDurationScale();
                ValueAnimator.registerDurationScaleChangeListener(listener);
            }
            ((Choreographer) clock.owner.value).postFrameCallback(new FrameCallbackTask(clock.frameCallback));
        }
        // Added after posting; the frame callback only runs on a later frame of this thread, so
        // the spring is in the list by then.
        clock.pendingCallbacks.add(this);
    }
}
