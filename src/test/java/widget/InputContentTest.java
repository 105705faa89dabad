/*
 * Commits keyboard content of a given MIME type to an InputView through MultiCallback entry 0. A
 * GIF is accepted and its URI recorded, while plain text is refused and nothing is recorded.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;

import app.ui.listeners.MultiCallback;
import inputcontent.InputContent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputContentTest {
    /**
     * JUnit builds a new test instance per method, so each test gets a fresh view with an empty
     * receivedUris.
     */
    private final InputView view = new InputView(RuntimeEnvironment.getApplication());
    private final Uri uri = Uri.parse("content://keyboard/content/1");

    private boolean commit(String mimeType, int flags) {
        InputContent content = new InputContent(uri, new ClipDescription("kbd", new String[]{mimeType}), null);
        return new MultiCallback(view, 0).commitContent(content, flags, null);
    }

    @Test
    public void committedImageReachesTheView() {
        assertTrue(commit("image/gif", 1));
        assertEquals(List.of(uri), view.receivedUris);
    }

    @Test
    public void contentOfAnotherTypeIsRefused() {
        assertFalse(commit("text/plain", 0));
        assertTrue(view.receivedUris.isEmpty());
    }
}
