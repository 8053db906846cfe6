/*
 * A live Map.Entry view of one slot in a ProcessInfoMap's key and value arrays. It records the
 * map's modCount when created, and each key, value or set access first compares it, throwing
 * ConcurrentModificationException once the map has changed. equals and hashCode follow the
 * Map.Entry contract, so it matches any entry with an equal key and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntry implements Map.Entry, KIteratorMarker {
    public final ProcessInfoMap map;
    public final int index;
    /**
     * A snapshot of modCount that is never refreshed. After the map's count changes, this entry
     * stays unusable.
     */
    public final int expectedModCount;

    public MapEntry(ProcessInfoMap processInfoMap, int i) {
        Checks.checkNotNullParameter(processInfoMap, "map");
        this.map = processInfoMap;
        this.index = i;
        this.expectedModCount = processInfoMap.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Checks.areEqual(entry.getKey(), getKey()) && Checks.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.valuesArray;
        // Guards against a null valuesArray, which setValue creates on first write.
        Checks.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        // A null key or value counts as 0. For a key hash of 6 and a value hash of 3 the result is
        // 6 ^ 3 = 5.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        ProcessInfoMap processInfoMap = this.map;
        processInfoMap.checkIsMutable();
        Object[] objArr = processInfoMap.valuesArray;
        // Values are allocated on first write with the same length as keysArray, so every key slot
        // has a matching value slot.
        if (objArr == null) {
            Object[] objArr2 = processInfoMap.keysArray;
            int length = objArr2.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            objArr = new Object[length];
            processInfoMap.valuesArray = objArr;
        }
        int i = this.index;
        Object obj2 = objArr[i];
        // Writing here leaves modCount unchanged, so this entry and others stay valid after
        // setValue. The old value is returned.
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
