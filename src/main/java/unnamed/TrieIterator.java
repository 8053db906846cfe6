/*
 * Iterates selected positions across two lists joined end to end, casting each value to the
 * ValueKey's type. Positions come from a bitmask in which each set bit gives the gap to the next
 * position.
 */
package unnamed;

import java.util.Iterator;

public final class TrieIterator implements Iterator {
    public final MergedMetadataMap map;
    public final ValueKey type;
    public int index;
    public int bits;

    public TrieIterator(MergedMetadataMap t, ValueKey typeToken, int start) {
        super();
        map = t;
        type = typeToken;
        index = start & 0x1F;
        // The low 5 bits give the first index and the remaining mask starts past it. For example,
        // start 130 gives index 2 and bits 1, so next yields positions 2 and then 3.
        bits = start >>> index + 5;
    }

    public final boolean hasNext() {
        return index >= 0;
    }

    public final Object next() {
        int loc = index;
        int size = map.first.size();
        Object value = loc >= size ? map.second.get(loc - size) : map.first.get(loc);
        Object ret = type.type.cast(value);
        if(bits == 0) {
            index = -1;
            return ret;
        } else {
            int offset = Integer.numberOfTrailingZeros(bits) + 1;
            bits >>>= offset;
            index += offset;
            return ret;
        }
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
