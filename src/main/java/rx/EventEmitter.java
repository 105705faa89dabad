/*
 * Receives each value that the source emits, through onNext.
 */
package rx;

/** Emits values to one subscriber. */
public interface EventEmitter {
    void onNext(Object value);
}
