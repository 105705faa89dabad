package com.bumptech.glide;

import android.util.Log;

import emoji.EmojiMetadata;

/**
 * Stand-in for the shrunk class f_2: static log helpers over android.util.Log (u the tag, p a
 * formatted debug line, q an error with its cause), and the emoji loader's callback (x loaded
 * metadata, w a failed load), which callers subclass.
 */
public abstract class f_2 {
    public static String u(String tag) {
        return tag;
    }

    public static void p(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void q(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public abstract void x(EmojiMetadata metadata);

    public abstract void w(Throwable error);
}
