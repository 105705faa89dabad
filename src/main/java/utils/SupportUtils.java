/*
 * Two static helpers: one starts a named trace section on the current thread, the other maps a
 * content URI's whole file into memory read-only.
 */
package utils;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Trace;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class SupportUtils {
    /**
     * Each call must be matched by Trace.endSection on the same thread, or the section stays open.
     */
    public static void beginTrace(String section) {
        Trace.beginSection(section);
    }

    /**
     * The whole file at uri mapped read-only, or null when it cannot be read.
     */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // The mapping stays valid after the descriptor, stream and channel close at the end of
        // this block; any open or map failure yields null.
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r", null);
             FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        }
    }
}
