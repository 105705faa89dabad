/*
 * Checks the insets listener that MultiCallback provides around an InsetsDispatcher. It returns
 * the insets it was given, passes them to the receivers from last to first, and dispatches only
 * when either the visible or the ignoring-visibility insets change. insets builds a
 * WindowInsetsInfo from a status bar top and a fixed 80 px tappable bottom.
 */
package insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import app.ui.listeners.MultiCallback;
import graphics.EdgeInsets;
import viewcompat.WindowInsetsInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    // Status bar top (visible, ignoring visibility) plus an 80 px tappable element at the bottom.
    private static WindowInsetsInfo insets(int top, int topIgnoringVisibility) {
        return new WindowInsetsInfo(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0))
                .setInsetsIgnoringVisibility(WindowInsets.Type.statusBars(), Insets.of(0, topIgnoringVisibility, 0, 0))
                .setInsets(WindowInsets.Type.tappableElement(), Insets.of(0, 0, 0, 80))
                .build());
    }

    @Test
    public void receiversGetChangedInsetsLastToFirst() {
        InsetsDispatcher dispatcher = new InsetsDispatcher();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // A final copy of i for the lambda.
            int index = i;
            dispatcher.receivers.add(new InsetsReceiver(() -> order.add(index)));
        }
        MultiCallback listener = new MultiCallback(dispatcher, 0);
        View view = new View(RuntimeEnvironment.getApplication());

        WindowInsetsInfo first = insets(50, 50);
        // The listener returns the very object it was given.
        assertSame(first, listener.onApplyInsets(view, first));
        assertEquals(List.of(2, 1, 0), order);
        InsetsReceiver receiver = (InsetsReceiver) dispatcher.receivers.get(0);
        // Receiver 0 holds the status bar top of 50 and the tappable bottom of 80 combined.
        assertEquals(new EdgeInsets(0, 50, 0, 80), receiver.insets);

        // Insets equal to the last ones are not dispatched, so the count stays at 3.
        listener.onApplyInsets(view, insets(50, 50));
        assertEquals(3, order.size());
        // A change of the ignoring-visibility insets alone is dispatched too.
        listener.onApplyInsets(view, insets(50, 70));
        // All three receivers ran again, bringing the count to 6.
        assertEquals(6, order.size());
        // Only the status bar was given ignoring-visibility insets, so this value has top 70 and
        // bottom 0.
        assertEquals(new EdgeInsets(0, 70, 0, 0), receiver.insetsIgnoringVisibility);
    }
}
