/*
 * Immutable value that pairs a font's readable URI with the code its fetch ended with.
 */
package fonts;

import android.net.Uri;

/**
 * A fetched font: where to read it, and the fetch result (0 ok, 1 not found).
 */
public final class FontEntry {
    public final Uri uri;
    public final int resultCode;

    public FontEntry(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
