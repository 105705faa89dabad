/*
 * Wraps committed content in a ContentInfoImpl, built once from the URI, the description and the
 * link; callers reach it through impl.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

import contentinfo.ContentInfoImpl;

/** Content the keyboard commits: a content URI, its description and an optional link. */
public final class InputContent {
    public final ContentInfoImpl impl;

    public InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.impl = new ContentInfoImpl(contentUri, description, linkUri);
    }
}
