/*
 * A text field that records the URI of every item in a committed clip whose description matches
 * one of its accepted MIME patterns.
 */
package widget;

import android.content.ClipData;
import android.content.Context;
import android.widget.EditText;

import java.util.ArrayList;

import viewcompat.ContentPayload;

/** A text field that also takes content the keyboard commits, of the MIME types it accepts. */
public final class InputView extends EditText {
    /**
     * Patterns may use wildcards; the default accepts any image subtype, for example image/png.
     */
    public String[] contentMimeTypes = {"image/*"};
    /** URIs of the content taken so far. */
    public final ArrayList receivedUris = new ArrayList();

    public InputView(Context context) {
        super(context);
    }

    /** Takes every item of a clip of an accepted type (returns null); returns other clips untouched. */
    public ContentPayload receiveContent(ContentPayload payload) {
        ClipData clip = payload.clip;
        // Types are tried in order and the first match returns, so a clip matching several
        // patterns has its items recorded only once. A clip of an accepted type with no items is
        // still consumed.
        for (String type : contentMimeTypes) {
            if (clip.getDescription().hasMimeType(type)) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    receivedUris.add(clip.getItemAt(i).getUri());
                }
                return null;
            }
        }
        return payload;
    }
}
