/*
 * Holds a growable char array whose first length characters are its state: getState copies out
 * only that prefix, and setCount enlarges the backing array so it can hold the requested count.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayBuffer extends Counter {
    public char[] buffer;
    public int length;

    @Override
    public final Object getState() {
        char[] copyOf = Arrays.copyOf(this.buffer, this.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void setCount(int count) {
        int length = this.buffer.length;
        if (length < count) {
            // Grow to at least double the current capacity.
            int i = length * 2;
            // For example, capacity 8 and count 10 give 16, while count 20 gives 20, so one call
            // always makes room for count.
            if (count >= i) {
                i = count;
            }
            char[] copyOf = Arrays.copyOf(this.buffer, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getCount() {
        return this.length;
    }
}
