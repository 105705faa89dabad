/*
 * Opens the first fetched font's content URI read-only and builds a typeface from its file
 * descriptor. The descriptor is closed afterwards, and any failure comes back as null.
 */
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontEntry;

/**
 * Builds typefaces from fetched fonts.
 */
public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /**
     * A typeface from the first font, read through the content resolver; null when it cannot be
     * opened. The style is the one the font file has.
     */
    public final Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style) {
        // An empty fonts array or a failed open throws inside the try header and is caught, so it
        // also yields null; only fonts[0] is ever read.
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r", null)) {
            return new Typeface.Builder(file.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
