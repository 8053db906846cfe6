/*
 * A growable byte buffer. count tracks the bytes in use, b makes room for a required size, and a
 * returns a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends dq3 {
    public byte[] buffer;
    public int count;

    @Override
    public int d() {
        return this.count;
    }

    @Override
    public Object a() {
        byte[] copy = Arrays.copyOf(this.buffer, this.count);
        xi2.R(copy, "copyOf(...)");
        return copy;
    }

    @Override
    public void b(int required) {
        byte[] current = this.buffer;
        if (current.length < required) {
            int doubled = current.length * 2;
            // The buffer grows to double its length or to the required size, whichever is larger.
            // For example, with length 8, required 10 gives 16 and required 20 gives 20.
            byte[] grown = Arrays.copyOf(current, required < doubled ? doubled : required);
            xi2.R(grown, "copyOf(...)");
            this.buffer = grown;
        }
    }
}
