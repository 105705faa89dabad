package com.bumptech.glide;

import target.AnimatedTarget;

/**
 * Stand-in for the shrunk float-property class d_2: q sets the property on a target, l reads it.
 */
public abstract class d_2 {
    public abstract void q(AnimatedTarget target, float value);

    public abstract float l(AnimatedTarget target);
}
