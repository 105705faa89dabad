/*
 * Computes one step of a damped spring in closed form, so the result doesn't depend on the frame
 * rate.
 */
package app.animation;

/**
 * A damped spring pulling toward finalPosition: medium stiffness (1500) and damping ratio 0.5, so
 * it overshoots a little and settles in about a third of a second.
 */
public final class SpringModel {
    public static final double STIFFNESS = 1500.0;
    public static final double DAMPING_RATIO = 0.5;

    public double finalPosition;
    /**
     * At rest means closer than three quarters of 1/256 (one alpha step) and slower than that
     * distance per 16 ms frame.
     */
    public final float valueThreshold = 0.75f / 256f;
    /**
     * 0.75/256 ≈ 0.00293 units, times 62.5 frames per second, gives about 0.183 units per second.
     */
    public final float velocityThreshold = valueThreshold * 62.5f;

    public SpringModel(double finalPosition) {
        this.finalPosition = finalPosition;
    }

    /**
     * Moves the spring deltaMs forward from (value, velocity) with the exact solution of the
     * under-damped spring equation.
     */
    public final MotionState update(double value, double velocity, long deltaMs) {
        double t = deltaMs / 1000.0;
        // sqrt(1500) ≈ 38.73 rad/s undamped; with damping ratio 0.5 the damped frequency is about
        // 33.54 rad/s and the envelope decays as e^(-19.36 t).
        double omega = Math.sqrt(STIFFNESS);
        double dampedOmega = omega * Math.sqrt(1.0 - DAMPING_RATIO * DAMPING_RATIO);
        double offset = value - finalPosition;
        // Chosen so that the velocity passed in is the slope of the solution at t = 0; the cosine
        // term alone fixes the position.
        double sineFactor = (velocity + DAMPING_RATIO * omega * offset) / dampedOmega;
        double decay = Math.exp(-DAMPING_RATIO * omega * t);
        double cos = Math.cos(dampedOmega * t);
        double sin = Math.sin(dampedOmega * t);
        // Example: from value 0 at rest toward 1 over 16 ms, decay ≈ 0.734, cos ≈ 0.860, sin ≈
        // 0.511 and sineFactor ≈ -0.577, giving offset ≈ -0.847, so value ≈ 0.153 and velocity ≈
        // 16.8.
        double newOffset = decay * (offset * cos + sineFactor * sin);
        double newVelocity = -DAMPING_RATIO * omega * newOffset
                + decay * dampedOmega * (sineFactor * cos - offset * sin);
        return new MotionState((float) (newOffset + finalPosition), (float) newVelocity);
    }
}
