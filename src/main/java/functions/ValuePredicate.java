/*
 * A single-method check on an untyped value; it returns true when the value passes.
 */
package functions;

/** Tests a value. */
public interface ValuePredicate {
    boolean test(Object value);
}
