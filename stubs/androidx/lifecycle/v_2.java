package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Stand-in for the shrunk lifecycle registry v_2: e(event) handles an event by recording it, in
 * order, in handled.
 */
public class v_2 {
    public final ArrayList handled = new ArrayList();

    public void e(m_2 event) {
        handled.add(event);
    }
}
