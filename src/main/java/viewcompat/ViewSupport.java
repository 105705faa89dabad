/*
 * Routes content to a view by type check alone: a view that is not an InputView gets the payload
 * back unchanged.
 */
package viewcompat;

import android.view.View;

import widget.InputView;

/** View helpers. */
public final class ViewSupport {
    /**
     * Hands the payload to the view and returns what it did not take, null when it took it all.
     * Only an InputView takes content; any other view leaves the payload whole.
     */
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        // Returning the same payload, not a copy, signals that nothing was consumed.
        return view instanceof InputView ? ((InputView) view).receiveContent(payload) : payload;
    }
}
