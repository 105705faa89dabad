/*
 * Immutable insets in pixels for four sides. of() makes them from platform Insets, combine merges
 * two side by side, and they compare by value so they can serve as map keys.
 */
package graphics;

import android.graphics.Insets;

/** Left, top, right and bottom insets in pixels; equal when all four are. */
public final class EdgeInsets {
    public final int left, top, right, bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The larger value of each side. */
    public static EdgeInsets combine(EdgeInsets a, EdgeInsets b) {
        // Example: (10,0,0,24) and (0,30,0,16) combine to (10,30,0,24).
        return new EdgeInsets(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets e = (EdgeInsets) o;
        return left == e.left && top == e.top && right == e.right && bottom == e.bottom;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 scheme as list hashing, so equal insets always have equal
        // hashes.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
