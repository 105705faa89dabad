/*
 * Locates the 'meta' table in an OpenType font buffer by scanning the table directory, and returns
 * a view of just that table's bytes. A font without such a record throws IOException.
 */
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Finds the emoji metadata in an OpenType font: its 'meta' table.
 */
public final class MetadataReader {
    private static final int META_TAG = 0x6D657461;

    /**
     * The 'meta' table's bytes, looked up in the font's table directory (a 12-byte header, then
     * 16-byte records: tag, checksum, offset, length).
     */
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        // This is a big-endian duplicate, so reading the directory leaves the caller's position,
        // limit and order untouched.
        ByteBuffer directory = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tableCount = directory.getShort(4) & 0xFFFF;
        for (int i = 0; i < tableCount; i++) {
            // Example: the record with i = 2 starts at 12 + 32 = 44, its offset is at 52 and its
            // length is at 56.
            int record = 12 + 16 * i;
            if (directory.getInt(record) == META_TAG) {
                int offset = directory.getInt(record + 8);
                ByteBuffer table = font.duplicate();
                // The limit is set before the position, so the offset never lies past the limit
                // when it is applied.
                table.limit(offset + directory.getInt(record + 12)).position(offset);
                return table.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
