/*
 * A string-keyed map of values with content-based equality. Values may be arrays, which equals and
 * hashCode compare by contents rather than by identity. Both constructors copy into a fresh
 * HashMap, and EMPTY is one shared instance over an empty map.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class DataMap {
    public static final DataMap EMPTY;
    public final HashMap values;

    static {
        LinkedHashMap map = new LinkedHashMap();
        DataMap data;
        data = new DataMap(map);
        // EMPTY is passed to PreferenceFactory.serialize before it is stored in the static field.
        PreferenceFactory.serialize(data);
        EMPTY = data;
    }

    public DataMap(LinkedHashMap linkedHashMap) {
        // Copying into a HashMap drops the LinkedHashMap's insertion order, and later changes to
        // the caller's map do not reach this one.
        HashMap q = new HashMap(linkedHashMap);
        this.values = q;
    }

    public DataMap(DataMap data) {
        HashMap q = new HashMap(data.values);
        this.values = q;
    }

    public final boolean hasStringValue(String key) {
        Object obj = this.values.get(key);
        // A missing key and a key mapped to null both give false. Since String is final, the check
        // is true only for String values.
        return obj != null && String.class.isAssignableFrom(obj.getClass());
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !DataMap.class.equals(other.getClass())) {return false;}
        HashMap map = ((DataMap)other).values;
        HashMap values1 = this.values;
        if (!t63.b(values1.keySet(), map.keySet())) {return false;}
        Iterator it = values1.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object obj = values1.get(key);
            // Nulls match only each other, so null against 0 is unequal. Two arrays are compared
            // with jm.T, and anything else falls back to equals.
            boolean equals = ((obj == null || map.get(key) == null) ? (obj == map.get(key)) : (obj instanceof Object[] && map.get(key) instanceof Object[] ? jm.T((Object[])obj, (Object[])map.get(key)) : obj.equals(map.get(key))));
            if (!equals) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final int hashCode() {
        Iterator it = values.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            Object value = entry.getValue();
            // Arrays hash as key hash XOR deepHashCode, so maps holding equal-content arrays hash
            // alike. Other entries use Map.Entry's hashCode, which is the same XOR of key and
            // value hashes. Summing keeps the result independent of iteration order.
            int hashCode = value instanceof Object[]
                ? Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[])value)
                : entry.hashCode();
            i += hashCode;
        }
        return i * 31;
    }

    @Override
    public final String toString() {
        return Utils.appendTwo(
                new StringBuilder("Data {"),
                CollectionUtils2.join(
                    (Iterable) this.values.entrySet(),
                    null, null, null,
                    new ActionDispatcher3((byte) 18), 31
                ),
                "}"
            );
    }
}
