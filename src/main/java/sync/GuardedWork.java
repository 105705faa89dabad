/*
 * Single-method work whose execute result is returned to whatever runs it.
 */
package sync;

/** Work run under the caller's guard (here, a database transaction); returns its result. */
public interface GuardedWork {
    Object execute();
}
