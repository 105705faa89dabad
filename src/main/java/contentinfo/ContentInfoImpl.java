/*
 * Wraps one platform InputContentInfo made from the content URI, the description and an optional
 * link URI. Each getter and requestPermission forward to it, and unwrap hands back the platform
 * object for APIs that take it.
 */
package contentinfo;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Committed content on API 25 and up, backed by the platform's InputContentInfo. */
public final class ContentInfoImpl {
    public final InputContentInfo info;

    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    /** Asks for temporary read access to the content URI. */
    public void requestPermission() {
        // This class offers no call to release the grant.
        info.requestPermission();
    }

    public Object unwrap() {
        return info;
    }
}
