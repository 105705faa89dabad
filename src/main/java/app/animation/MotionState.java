/*
 * An immutable pair that SpringModel.update returns, so the result of a step can't change after it
 * is made.
 */
package app.animation;

/**
 * A spring's position and speed (units per second) after one step.
 */
public final class MotionState {
    public final float value;
    public final float velocity;

    public MotionState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
