package tracing;

import android.os.Build;

public final class TraceSupport {
    /** The API level the trace calls run on. */
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
