/*
 * Adapts the platform ContentInfo.Builder to the ContentBuilder interface. The constructor fixes
 * clip and source, and the setters pass the link URI and extras straight through. build() copies
 * the finished ContentInfo's four values into a ContentPayload.
 */
package contentapi;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import viewcompat.ContentBuilder;
import viewcompat.ContentPayload;

/** ContentBuilder on API 31 and up, through the platform's ContentInfo.Builder. */
public final class ContentBuilderApi31 implements ContentBuilder {
    public final ContentInfo.Builder builder;

    public ContentBuilderApi31(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentPayload build() {
        // The values are read back from the built ContentInfo, not from the builder, so the
        // payload gets what the platform kept.
        ContentInfo info = builder.build();
        return new ContentPayload(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }
}
