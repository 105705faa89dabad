/*
 * A source that delivers events to the emitter passed to subscribe.
 */
package rx;

/** A source of events: a subscriber's emitter is handed to it on subscription. */
public interface EventSource {
    void subscribe(EventEmitter emitter);
}
