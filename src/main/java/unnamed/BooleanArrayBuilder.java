/*
 * Growable boolean buffer: array holds the storage and size counts the used slots, so toArray
 * returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilder {

    public boolean[] array;

    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.array, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        boolean[] array = this.array;
        if (array.length < minCapacity) {
            // The new length is double the old one or minCapacity, whichever is larger: length 4
            // with minCapacity 5 gives 8, minCapacity 20 gives 20, and length 0 always takes
            // minCapacity.
            int newSize = array.length << 1;
            this.array = Arrays.copyOf(array, minCapacity < newSize ? newSize : minCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
