/*
 * LinkedHashMap that can be frozen and that rejects null keys and values on put and putAll. Every
 * mutator calls checkMutable first, which calls ReportSubmitHandler.throwUnsupported when the map
 * is frozen. EMPTY is a shared frozen instance, and mutableCopy returns an editable copy. equals
 * and hashCode treat byte array values by content, so maps holding arrays with equal content
 * agree.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableCheckedMap extends LinkedHashMap {
    public static final ImmutableCheckedMap EMPTY;
    /**
     * Only the no-argument constructor sets this to true. The copying constructor leaves it false
     * until mutableCopy turns it on.
     */
    public boolean mutable;

    static {
        ImmutableCheckedMap emptyMap = new ImmutableCheckedMap();
        EMPTY = emptyMap;
        emptyMap.mutable = false;
    }

    public ImmutableCheckedMap() {
        this.mutable = true;
    }

    // Byte arrays hash by content; a zero hash is mapped to 1.
    public static int objectHashCode(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            // The hash is seeded with the array length and covers every byte from index 0 to the
            // end.
            int hash = ByteHashing.partialHash(bytes.length, bytes, 0, bytes.length);
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        // Enum values are routed to throwUnsupported instead of being hashed.
        if (obj instanceof EnumLiteValue) {
            ReportSubmitHandler.throwUnsupported();
            return 0;
        }
        return obj.hashCode();
    }

    public final ImmutableCheckedMap mutableCopy() {
        // An empty source returns a fresh editable map instead of copying, so copying EMPTY never
        // carries over its frozen state.
        if (isEmpty()) {
            return new ImmutableCheckedMap();
        }
        ImmutableCheckedMap copy = new ImmutableCheckedMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        ReportSubmitHandler.throwUnsupported();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        // Lookups go through the other map's containsKey and get. Values that are both byte arrays
        // compare by content, and all other values compare with equals.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Each entry adds key hash XOR value hash, the same scheme java.util.Map uses, but
            // with content hashes for byte arrays so that equal maps hash equally.
            hash += objectHashCode(entry.getKey()) ^ objectHashCode(entry.getValue());
        }
        return hash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        // Calling getClass throws NullPointerException for a null key or value before anything is
        // stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before any is copied, so one null key or value leaves this map
        // unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public ImmutableCheckedMap(Map map) {
        // Copies entries without null checks and leaves mutable false, so the result is frozen.
        super(map);
    }
}
