/*
 * A LinkedHashMap that can be frozen: clear, put, putAll and remove call checkMutable first and
 * throw UnsupportedOperationException once mutable is false. EMPTY is a shared frozen instance,
 * and mutableCopy gives an editable copy. equals and hashCode treat byte array values by content,
 * so maps holding equal arrays compare equal.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {

    public static final ImmutableLinkedMap EMPTY;
    /**
     * Only the no-argument constructor sets this, so a map built from another map starts frozen.
     */
    public boolean mutable;

    static {
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap();
        EMPTY = immutableLinkedMap;
        immutableLinkedMap.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    /**
     * A byte array hashes by content, starting from its length: {1, 2} gives 2, then 2*31+1 = 63,
     * then 63*31+2 = 1955. A result of 0, as for an empty array, becomes 1. ProtoEnum values are
     * rejected.
     */
    public static int hashValue(Object o) {
        if (o instanceof byte[]) {
            byte[] bytes = (byte[]) o;
            int length = bytes.length;
            Charset charset = ProtoInternal.CHARSET;
            int hash = length;

            for (int index = 0; index < length; index++) {
                hash = (hash * 31) + bytes[index];
            }

            return hash == 0 ? 1 : hash;
        }

        if (o instanceof ProtoEnum) {
            throw new UnsupportedOperationException();
        }

        return o.hashCode();
    }

    /**
     * An empty source gives a fresh map, which the no-argument constructor leaves mutable;
     * otherwise the entries are copied and the copy is unfrozen.
     */
    public final ImmutableLinkedMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableLinkedMap();
        }

        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap(this);
        immutableLinkedMap.mutable = true;
        return immutableLinkedMap;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        boolean valuesEqual;

        if (o instanceof Map) {
            Map map = (Map) o;

            if (this == map) {
                return true;
            }

            if (size() != map.size()) {
                return false;
            }

            // Since the sizes already match, every key being present with an equal value is enough
            // for the maps to be equal.
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }

                Object value = entry.getValue();
                Object value2 = map.get(entry.getKey());

                if ((value instanceof byte[]) && (value2 instanceof byte[])) {
                    valuesEqual = Arrays.equals((byte[]) value, (byte[]) value2);
                } else {
                    valuesEqual = value.equals(value2);
                }

                if (!valuesEqual) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;

        // Sums each key hash XORed with its value hash, so the result does not depend on entry
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashValue(entry.getKey());
            i += hashValue(entry.getValue()) ^ keyHash;
        }

        return i;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();

        Charset charset = ProtoInternal.CHARSET;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        key.getClass();
        value.getClass();

        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();

        // Every entry is checked before super.putAll, so one null leaves the map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = ProtoInternal.CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
