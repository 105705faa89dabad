/*
 * Builds a FontEntry from the given uri, with status 1 when the uri is null and 0 otherwise.
 */
package providers;

import android.net.Uri;

import fonts.FontEntry;

/**
 * Fetches the emoji font: the font provider's answer is the uri it was given.
 */
public final class FontFetcher {
    public final Uri fontUri;

    public FontFetcher(Uri fontUri) {
        this.fontUri = fontUri;
    }

    public final FontEntry fetch() {
        return new FontEntry(fontUri, fontUri == null ? 1 : 0);
    }
}
