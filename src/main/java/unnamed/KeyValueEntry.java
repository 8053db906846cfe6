/*
 * Mutable map entry of HybridSortedMap, keyed by a Comparable. It follows the Map.Entry contract
 * for equality and hashing and orders entries by key alone.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, Comparable {
    public final HybridSortedMap owner;
    public final Comparable key;
    public Object value;

    public KeyValueEntry(HybridSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof Map.Entry && (key == null ? ((Map.Entry) o).getKey() == null : key.equals(((Map.Entry) o).getKey())) && (value == null ? ((Map.Entry) o).getValue() == null : value.equals(((Map.Entry) o).getValue()));
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with 0 for null, as Map.Entry specifies, so it agrees
        // with other entry types that are equal to it.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object obj) {
        // The owner's checkMutable runs before the value changes, so an exception from it leaves
        // the old value in place.
        owner.checkMutable();
        Object oldValue = value;
        value = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }

    @Override
    public final int compareTo(Object o) {
        // Only keys are compared, so entries with equal keys give 0 even when their values differ.
        // A null key or an argument that is not a KeyValueEntry throws.
        return key.compareTo(((KeyValueEntry) o).key);
    }
}
