package target;

/**
 * An object whose properties a spring animates; ViewPropertyAccessor expects a View.
 */
public interface AnimatedTarget {
}
