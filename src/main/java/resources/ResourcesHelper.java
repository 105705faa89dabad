/*
 * Forwards to Context.getDrawable and Context.getColor, which resolve each resource against the
 * context's theme.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Reads drawables and colours of the context's theme by resource id. */
public final class ResourcesHelper {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
