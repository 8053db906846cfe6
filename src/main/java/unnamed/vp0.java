// Stands for kotlin.collections.CollectionsKt: r0 = distinct, Q0 = toList, u0 = filterNotNull, B0 = joinToString, y0 = getOrNull, F0 = plus.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class vp0 {
    private vp0() {
    }

    public static List F0(java.util.Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List r0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List Q0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** N0 = take: the first n elements. */
    public static List N0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static Object y0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList u0(Iterable iterable) {
        return (ArrayList) CollectionsKt.filterNotNullTo(iterable, new ArrayList());
    }

    /** The null parts take joinToString's defaults (mask 62 leaves only the separator given). */
    public static String B0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    /** first: the list's first element (NoSuchElementException when empty). */
    public static Object w0(List list) {
        return CollectionsKt.first(list);
    }

    /** last: the list's last element (NoSuchElementException when empty). */
    public static Object C0(List list) {
        return CollectionsKt.last(list);
    }
}
