package androidx.emoji2.text;

import android.content.Context;

import com.bumptech.glide.f_2;

import fonts.FontEntry;

import providers.FontFetcher;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig (its loader's members are private in the
 * library): only the font loader that ui.sheet case 6 runs.
 */
public class FontRequestEmojiCompatConfig {
    /**
     * Loads the emoji font: fetchFont() fetches it through fontFetcher, callback (guarded by lock)
     * hears the result, and cleanUp() drops the callback.
     */
    public static class FontRequestMetadataLoader {
        public final Context context;
        public final FontFetcher fontFetcher;
        public final Object lock = new Object();
        public f_2 callback;

        public FontRequestMetadataLoader(Context context, FontFetcher fetcher, f_2 callback) {
            this.context = context;
            this.fontFetcher = fetcher;
            this.callback = callback;
        }

        public FontEntry fetchFont() {
            return fontFetcher.fetch();
        }

        /**
         * Only drops the callback; emoji2's cleanUp also unregisters its observer and releases its
         * handler and executor.
         */
        public void cleanUp() {
            synchronized (lock) {
                callback = null;
            }
        }
    }
}
