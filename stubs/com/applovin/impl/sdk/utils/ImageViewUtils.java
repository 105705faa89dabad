package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for AppLovin's ImageViewUtils: shows a loaded bitmap in its image view. */
public final class ImageViewUtils {
    public static void b(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
