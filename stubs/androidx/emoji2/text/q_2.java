package androidx.emoji2.text;

import android.content.Context;

import com.bumptech.glide.f_2;

import fonts.FontEntry;

import providers.FontFetcher;

/**
 * Stand-in for emoji2's shrunk font loader q_2: b is the context, d the font fetcher, j the
 * callback (guarded by f); d() fetches the font, a() cleans up by dropping the callback.
 */
public class q_2 {
    public final Context b;
    public final FontFetcher d;
    public final Object f = new Object();
    public f_2 j;

    public q_2(Context context, FontFetcher fetcher, f_2 callback) {
        this.b = context;
        this.d = fetcher;
        this.j = callback;
    }

    public FontEntry d() {
        return d.fetch();
    }

    public void a() {
        synchronized (f) {
            j = null;
        }
    }
}
