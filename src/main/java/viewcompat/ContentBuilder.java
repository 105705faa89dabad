/*
 * Setters for the optional link and extras, then build produces the payload.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentPayload once the clip and source are set. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
