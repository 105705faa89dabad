/*
 * Stores each setter's value in a public field and copies all four fields into a new payload on
 * build.
 */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** ContentBuilder before API 31: plain fields. */
public final class ContentBuilderCompat implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        // Fields are read at call time, so clip and source must be assigned directly first; unset
        // fields arrive as null or 0.
        return new ContentPayload(clip, source, linkUri, extras);
    }
}
