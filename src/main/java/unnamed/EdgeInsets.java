/*
 * Immutable left, top, right and bottom insets with helpers to merge two sets side by side and to
 * convert to and from android.graphics.Insets. Building through of shares one EMPTY instance for
 * all-zero values, and equality compares the four sides.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final unnamed.EdgeInsets EMPTY;

    static {
        EMPTY = new unnamed.EdgeInsets(0, 0, 0, 0);
    }

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side; for example (1,0,3,2) and (2,0,1,2) give (2,0,3,2).
     */
    public static unnamed.EdgeInsets union(final unnamed.EdgeInsets a, final unnamed.EdgeInsets b) {
        return unnamed.EdgeInsets.of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static unnamed.EdgeInsets intersection(final unnamed.EdgeInsets a, final unnamed.EdgeInsets b) {
        // Takes the smaller value on each side; (1,0,3,0) and (0,2,0,5) meet at all zeros and so
        // return EMPTY.
        return unnamed.EdgeInsets.of(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    // All-zero insets share the EMPTY instance.
    public static unnamed.EdgeInsets of(final int left, final int top, final int right, final int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return unnamed.EdgeInsets.EMPTY;
        }
        return new unnamed.EdgeInsets(left, top, right, bottom);
    }

    public static unnamed.EdgeInsets fromPlatform(final Insets insets) {
        // Reads each side of the platform Insets through InsetsHandler, so all-zero input also
        // maps to EMPTY.
        return unnamed.EdgeInsets.of(InsetsHandler.getInsetLeft(insets), InsetsHandler.getInsetTop(insets), InsetsHandler.getInsetRight(insets), InsetsHandler.getInsetBottom(insets));
    }

    public final Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (unnamed.EdgeInsets.class == obj.getClass()) {
                final unnamed.EdgeInsets edgeInsets = (unnamed.EdgeInsets) obj;
                return this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the sides in left, top, right, bottom order with multiplier 31; insets
        // (1,2,3,4) hash to ((31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // Prints as Insets{left=1, top=2, right=3, bottom=4} for the example above.
        final StringBuilder builder = new StringBuilder("Insets{left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append('}');
        return builder.toString();
    }
}
