/*
 * Key-value entry with a fixed key and value, plus next and previous links that this class never
 * sets itself. Equality and hash use both key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
    public final Object key;
    public LinkedMapEntry next;
    public LinkedMapEntry previous;
    public final Object value;

    public LinkedMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkedMapEntry)) {
            return false;
        }
        // Only another LinkedMapEntry can be equal; key and value must be non-null, since equals
        // is called on them directly.
        if (this.key.equals(((LinkedMapEntry)other).key)) {
            if (this.value.equals(((LinkedMapEntry)other).value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes, which agrees with equals; for example hashes 6 and 3 give 5.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        // Always throws, so the value stays as it was at construction.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
