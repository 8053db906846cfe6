/*
 * Wraps one LinkedHashMap that is used in two ways. put and putAll store typed values under String
 * keys, checking and boxing them, and snapshot hands the map to a DataMap. remove, removeByPrefix
 * and getOrCreate treat keys as WorkGenerationalId and values as WorkEntry. An instance should
 * keep to one of these uses, because the casts in the second group fail on String keys or on other
 * value types.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.ClassReference;

public final class PersistableMap {
    /**
     * The map keeps insertion order unless it was built with kind 1, in which case it keeps access
     * order.
     */
    public final LinkedHashMap map;

    public PersistableMap(byte b) {
        switch (b) {
            case 1:
                // The third argument, true, makes iteration follow access order, so each get or
                // put moves that key to the end. Kind 2 and every other kind get a plain
                // insertion-ordered map.
                this.map = new LinkedHashMap(0, 0.75f, true);
                return;
            case 2:
                this.map = new LinkedHashMap();
                return;
            default:
                this.map = new LinkedHashMap();
                return;
        }
    }

    public final DataMap snapshot() {
        // The DataMap is built on this map and registered with PreferenceFactory before it is
        // returned.
        DataMap dataMap = new DataMap(this.map);
        PreferenceFactory.register(dataMap);
        return dataMap;
    }

    /**
     * A null value is stored as is, skipping all checks. A value whose class reference equals that
     * of any listed type is stored unchanged: boolean, byte, int, long, float, double, String, or
     * an array of String or of the boxed forms. Primitive arrays are converted below, and anything
     * else is rejected.
     */
    public final void put(String str, Object obj) {
        if (obj != null) {
            ClassReference clazz = ReflectionHelper.getClazz(obj.getClass());
            if (!clazz.equals(ReflectionHelper.getClazz(Boolean.TYPE)) && !clazz.equals(ReflectionHelper.getClazz(Byte.TYPE)) && !clazz.equals(ReflectionHelper.getClazz(Integer.TYPE)) && !clazz.equals(ReflectionHelper.getClazz(Long.TYPE)) && !clazz.equals(ReflectionHelper.getClazz(Float.TYPE)) && !clazz.equals(ReflectionHelper.getClazz(Double.TYPE)) && !clazz.equals(ReflectionHelper.getClazz(String.class)) && !clazz.equals(ReflectionHelper.getClazz(Boolean[].class)) && !clazz.equals(ReflectionHelper.getClazz(Byte[].class)) && !clazz.equals(ReflectionHelper.getClazz(Integer[].class)) && !clazz.equals(ReflectionHelper.getClazz(Long[].class)) && !clazz.equals(ReflectionHelper.getClazz(Float[].class)) && !clazz.equals(ReflectionHelper.getClazz(Double[].class)) && !clazz.equals(ReflectionHelper.getClazz(String[].class))) {
                // Primitive arrays are stored boxed.
                int i = 0;
                Object[] boxed;
                // Each branch copies element by element. For example, int[]{1, 2} is stored as
                // Integer[]{1, 2}, and a zero-length array becomes a zero-length boxed array.
                if (clazz.equals(ReflectionHelper.getClazz(boolean[].class))) {
                    boolean[] zArr = (boolean[]) obj;
                    int length = zArr.length;
                    Boolean[] boolArr = new Boolean[length];
                    boxed = boolArr;
                    for (; i < length; i++) {
                        boolArr[i] = zArr[i];
                    }
                } else if (clazz.equals(ReflectionHelper.getClazz(byte[].class))) {
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    Byte[] bArr2 = new Byte[length];
                    boxed = bArr2;
                    for (; i < length; i++) {
                        bArr2[i] = bArr[i];
                    }
                } else if (clazz.equals(ReflectionHelper.getClazz(int[].class))) {
                    int[] iArr = (int[]) obj;
                    int length = iArr.length;
                    Integer[] iArr2 = new Integer[length];
                    boxed = iArr2;
                    for (; i < length; i++) {
                        iArr2[i] = iArr[i];
                    }
                } else if (clazz.equals(ReflectionHelper.getClazz(long[].class))) {
                    long[] jArr = (long[]) obj;
                    int length = jArr.length;
                    Long[] jArr2 = new Long[length];
                    boxed = jArr2;
                    for (; i < length; i++) {
                        jArr2[i] = jArr[i];
                    }
                } else if (clazz.equals(ReflectionHelper.getClazz(float[].class))) {
                    float[] fArr = (float[]) obj;
                    int length = fArr.length;
                    Float[] fArr2 = new Float[length];
                    boxed = fArr2;
                    for (; i < length; i++) {
                        fArr2[i] = fArr[i];
                    }
                } else if (clazz.equals(ReflectionHelper.getClazz(double[].class))) {
                    double[] dArr = (double[]) obj;
                    int length = dArr.length;
                    Double[] dArr2 = new Double[length];
                    boxed = dArr2;
                    for (; i < length; i++) {
                        dArr2[i] = dArr[i];
                    }
                } else {
                    // Any other type, such as a List or a custom object, goes to
                    // throwIllegalArgument with the key and the class, and put returns without
                    // writing to the map.
                    InsetsHandler.throwIllegalArgument("Key ", str, " has invalid type ", clazz);
                    return;
                }
                obj = boxed;
            }
        }
        // An existing value under the same key is replaced.
        this.map.put(str, obj);
    }

    public final void putAll(HashMap hashMap) {
        // Every value passes through put, so the same checks and boxing apply to each one, in the
        // HashMap's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            put((String) entry.getKey(), entry.getValue());
        }
    }

    public final WorkEntry remove(WorkGenerationalId workGenerationalId) {
        // Returns null when the id is absent.
        return (WorkEntry) this.map.remove(workGenerationalId);
    }

    /**
     * An entry matches when its key's workSpecId equals str under EqualityUtils.areEqual; other
     * keys stay in the map.
     */
    public final List removeByPrefix(String str) {
        // Matches are collected into a separate map and removed afterwards, because removing from
        // this map while iterating its entry set would throw ConcurrentModificationException.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = this.map;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            if (EqualityUtils.areEqual(((WorkGenerationalId) entry.getKey()).workSpecId, str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (WorkGenerationalId workGenerationalId : (Set<WorkGenerationalId>) linkedHashMap.keySet()) {
            linkedHashMap2.remove(workGenerationalId);
        }
        // The removed values come back in this map's iteration order. With no match, nothing is
        // removed.
        return IterableHelpers.toList((Iterable) linkedHashMap.values());
    }

    public final WorkEntry getOrCreate(WorkGenerationalId workGenerationalId) {
        Map map = this.map;
        // A stored null also counts as missing and is replaced by a new WorkEntry. With kind 1,
        // this get already moves an existing key to the end of the access order.
        Object obj = map.get(workGenerationalId);
        if (obj == null) {
            obj = new WorkEntry(workGenerationalId);
            map.put(workGenerationalId, obj);
        }
        return (WorkEntry) obj;
    }
}
