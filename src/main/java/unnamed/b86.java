/*
 * Immutable map from long keys to values, kept in two parallel arrays sorted by key, with size
 * giving the number of slots searched. indexOf binary-searches the keys, and with builds a new
 * instance holding one more pair, leaving this one unchanged.
 */
package unnamed;

public final class b86 {
    public final long[] keys;
    public final Object[] values;
    public final int size;

    public b86(int size, long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when absent; with the single key 5,
     * looking up 3 gives -1 and looking up 7 gives -2.
     */
    public final int indexOf(long key) {
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (high == 0) {
            long firstKey = keys[0];
            if (firstKey == key) {
                return 0;
            }
            return firstKey > key ? -1 : -2;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // Only the sign of the difference steers the search: negative moves right, zero is a
            // hit, positive moves left.
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Counts the non-null values across the whole values array, sizes the result to that count
     * plus one, and merges the new pair in ahead of the first larger key while dropping
     * null-valued slots. For keys 2, 5, 9 and new key 6, the loop copies 2 and 5, writes 6 at
     * index 2, then the tail copies 9, giving 2, 5, 6, 9.
     */
    public final b86 with(long key, Object value) {
        int size;
        Object[] values = this.values;
        int count = 0;
        for (Object existing : values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
            return new b86(newSize, newKeys, newValues);
        }
        int src = 0;
        int dst = 0;
        while (true) {
            size = this.size;
            if (dst >= newSize || src >= size) {
                break;
            }
            long currentKey = this.keys[src];
            Object currentValue = values[src];
            if (currentKey > key) {
                newKeys[dst] = key;
                newValues[dst] = value;
                dst++;
                break;
            }
            if (currentValue != null) {
                newKeys[dst] = currentKey;
                newValues[dst] = currentValue;
                dst++;
            }
            src++;
        }
        // No larger key was found, so the pair goes last, at index count; adding 10 to 2, 5, 9
        // fills index 3.
        if (src == size) {
            newKeys[count] = key;
            newValues[count] = value;
        } else {
            while (dst < newSize) {
                long currentKey = this.keys[src];
                Object currentValue = values[src];
                if (currentValue != null) {
                    newKeys[dst] = currentKey;
                    newValues[dst] = currentValue;
                    dst++;
                }
                src++;
            }
        }
        return new b86(newSize, newKeys, newValues);
    }
}
