/*
 * Forwards every onNext value straight to the wrapped Consumer, on the caller's thread, with no
 * buffering.
 */
package emitters;

import java.util.function.Consumer;

import rx.EventEmitter;

/** An emitter that hands each value to its subscriber. */
public final class EmitterImpl implements EventEmitter {
    public final Consumer subscriber;

    public EmitterImpl(Consumer subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(Object value) {
        subscriber.accept(value);
    }
}
