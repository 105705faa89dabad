/*
 * Pairs a loaded emoji Typeface with its metadata ByteBuffer. source is a new ResultTask made for
 * each instance, where the callbacks waiting on this font gather.
 */
package emoji;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

import results.ResultTask;

/**
 * A loaded emoji font: its typeface and metadata table. source collects the callbacks waiting on
 * this metadata (ui.sheet TaskRunnable 19 adds one).
 */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final ByteBuffer metadata;
    public final Object source = new ResultTask();

    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
