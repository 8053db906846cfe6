/*
 * Collects chars into a growable array and hands back a trimmed copy; length counts the filled
 * prefix, and ensureCapacity is the only step that replaces buffer.
 */
package unnamed;

import java.util.Arrays;

public final class CharBuffer extends ArrayBuilder {
    public char[] buffer;
    public int length;

    @Override
    public final Object build() {
        Object copy = Arrays.copyOf(this.buffer, this.length);
        return copy;
    }

    // Grows to at least twice the current size.
    @Override
    public final void ensureCapacity(int requiredCapacity) {
        char[] buffer = this.buffer;
        if (buffer.length < requiredCapacity) {
            // The larger of double the size and the request wins. With 8 slots, a request of 10
            // gives 16 and a request of 20 gives 20. An empty array doubles to 0, so it grows to
            // exactly the request.
            int newSize = buffer.length << 1;
            if (newSize > requiredCapacity) {
                requiredCapacity = newSize;
            }
            this.buffer = Arrays.copyOf(buffer, requiredCapacity);
        }
    }

    @Override
    public final int getLength() {
        return this.length;
    }
}
