/*
 * Holds per-clock animation state: the owner, callback collections, an active flag and a duration
 * scale that AnimatorScaleListener overwrites whenever the system animator scale changes.
 */
package app.animation;

import host.AnimationOwner;

import java.util.ArrayList;

import collections.CallbackList;

import delegates.DelegateRunnable;

import app.ui.sheet.TaskRunnable;

public final class FrameClock{
    /** Per-thread instance slot. */
    public static final ThreadLocal perThreadSlot = new ThreadLocal<>();

    public AnimationOwner frameOwner;
    public final CallbackList callbacks = new CallbackList(0);
    public final ArrayList pendingCallbacks = new ArrayList<>();
    public final DelegateRunnable frameCallback = new DelegateRunnable(this, 28);
    public final TaskRunnable scaleListener = new TaskRunnable(this, 24);
    public boolean active = false;
    /**
     * Starts at 1.0, unscaled, and keeps that value until a scale change is delivered.
     */
    public float durationScale = 1.0f;
    public final AnimationOwner owner;

    public FrameClock(AnimationOwner owner) {
        this.owner = owner;
    }
}
