/*
 * Maps long keys to values through two parallel arrays kept in ascending key order. indexOfKey
 * searches the first size keys by binary search. put never changes the arrays; it builds new ones
 * that drop entries with null values and place the new pair at its sorted position. Because the
 * arrays are shared without copying, callers must not change them after construction.
 */
package unnamed;

public final class LongKeyedArray {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyedArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; returns -(insertion point + 1) when the key is absent.
    public final int indexOfKey(long key) {
        final int last = this.size - 1;
        // An empty array returns -1, which means insert at position 0.
        if (last == -1) {
            return -1;
        }
        else {
            final long[] keys = this.keys;
            // With a single key, the result follows the same rule: -1 means insert before it, and
            // -2 means insert after it.
            if (last == 0) {
                final long first = keys[0];
                if (first == key) {
                    return 0;
                }
                else if (first > key) {
                    return -1;
                }
                else {
                    return -2;
                }
            }
            else {
                int low = 0;
                int high = last;
                while (low <= high) {
                    final int mid = low + high >>> 1;
                    final long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                    }
                    else {
                        if (diff <= 0L) {
                            return mid;
                        }
                        high = mid - 1;
                    }
                }
                // For example, searching keys [10, 20, 30] for 25 ends with low = 2 and returns
                // -3.
                return -low - 1;
            }
        }
    }

    // Returns a copy without null entries, with the given key and value inserted in key order.
    public final LongKeyedArray put(long key, Object value) {
        final Object[] values = this.values;
        int count = 0;
        // Counts live entries across the whole values array, so the result holds exactly count + 1
        // slots.
        for (int length = values.length, i = 0; i < length; ++i) {
            if (values[i] != null) {
                ++count;
            }
        }
        final int newSize = count + 1;
        final long[] newKeys = new long[newSize];
        final Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int out = 0;
            int index = 0;
            int size;
            long existingKey;
            Object existingValue;
            // Copies live entries until the first key larger than the new key, then writes the new
            // pair there. For example, putting 20 into [10, 30] copies 10, inserts 20 at slot 1
            // and stops at index 1.
            while (true) {
                size = this.size;
                if (out >= newSize || index >= size) {
                    break;
                }
                existingKey = this.keys[index];
                existingValue = values[index];
                if (existingKey > key) {
                    newKeys[out] = key;
                    newValues[out] = value;
                    ++out;
                    break;
                }
                if (existingValue != null) {
                    newKeys[out] = existingKey;
                    newValues[out] = existingValue;
                    ++out;
                }
                ++index;
            }
            // If every existing key is not larger than the new key, the new pair goes into the
            // last slot. For example, putting 30 into [10, 20], where 20 has a null value, gives
            // [10, 30].
            if (index == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Copies the remaining live entries after the inserted pair, skipping null values
                // as before.
                while (out < newSize) {
                    existingKey = this.keys[index];
                    existingValue = values[index];
                    if (existingValue != null) {
                        newKeys[out] = existingKey;
                        newValues[out] = existingValue;
                        ++out;
                    }
                    ++index;
                }
            }
        }
        else {
            // No live entries remain, so the result holds only the new pair.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongKeyedArray(newSize, newKeys, newValues);
    }
}
