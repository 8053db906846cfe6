/*
 * Tracks a nesting depth. close lowers depth by one and throws AssertionError when depth is
 * already zero or less, so each close must follow an earlier increase.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionDepth implements Closeable {
    public int depth;

    public static final PerThreadValue RECURSION_GUARD = new PerThreadValue((byte) 4);

    @Override
    public final void close() {
        int depth;
        if ((depth = this.depth) > 0) {
            this.depth = depth - 1;
            return;
        }
        throw new AssertionError("Mismatched calls to RecursionDepth (possible error in core library)");
    }

}
