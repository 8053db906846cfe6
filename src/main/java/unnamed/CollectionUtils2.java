// Stands for kotlin.collections.CollectionsKt (the callers read several functions under more than one
// name); joinToString/join/toJoinedString keep R8's default mask. Each member only forwards.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils2 {
    /**
     * One shared read-only empty list. Adding to it throws UnsupportedOperationException, so a
     * caller that needs to grow a list must copy it first.
     */
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    /**
     * Returns the size when the iterable is a Collection and defaultSize otherwise. The four
     * methods below give the same result under other callers' names.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int defaultCapacity(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List toList(Iterable iterable) {
        // For zero or one element the stdlib returns a read-only list, so treat the result as
        // read-only. copyToList below makes the same call.
        return CollectionsKt.toList(iterable);
    }

    public static List copyToList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toMutableList(Collection) builds an ArrayList; typed so, as LongClickDispatcher keeps it. */
    public static java.util.ArrayList toMutableList(Collection collection) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** CollectionsKt.toList under the name LongClickDispatcher reads a paged snapshot with. */
    public static List copyItems(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toList under the name ClickHandler kind 16 reads a paged snapshot (ItemSnapshotList) with. */
    public static List asList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toCollection(iterable, ArrayList()): a mutable copy. */
    public static java.util.ArrayList toArrayList(Iterable iterable) {
        // toCollection fills the ArrayList passed in and returns that same object, so the cast
        // holds and the copy is mutable.
        return (java.util.ArrayList) CollectionsKt.toCollection(iterable, new java.util.ArrayList());
    }

    /** kotlin.collections.MapsKt.toMap: a read-only copy. */
    public static java.util.Map toImmutableMap(java.util.Map map) {
        // Keeps the input's key order. An empty or one-entry map gives an unmodifiable result.
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static Set toSet(Iterable iterable) {
        // Drops duplicates by equals and keeps first-seen order, so [b, a, b] gives {b, a}.
        return CollectionsKt.toSet(iterable);
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List concatLists(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean containsItem(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * Despite the name, this returns null on an empty list rather than throwing, like firstOrNull.
     * elementOrNull makes the same call.
     */
    public static Object firstElement(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object elementOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    /**
     * Unlike lastOrNull, this throws NoSuchElementException on an empty list.
     */
    public static Object lastElement(List list) {
        return CollectionsKt.last(list);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * A negative n throws IllegalArgumentException. An n at or above the size returns every
     * element, so n 5 on three elements gives all three.
     */
    public static List takeLast(List list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /**
     * Returns a new list and leaves the input alone. The sort is stable, so equal elements keep
     * their order. sorted below makes the same call.
     */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sorted(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Bits of mask: 1 separator, 2 prefix, 4 postfix, 32 transform (R8 dropped limit and truncated). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Each set bit replaces its argument with the stdlib default: mask 7 ignores all three
        // strings, so [a, b] joins to "a, b". Mask 0 uses them as given, so "|", "(" and ")" give
        // "(a|b)". Bits 8 and 16 do nothing. The limit of -1 means the "..." never appears.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Passes every argument straight through, so the mask bits mean the same as in
        // joinToString. toJoinedString below does the same.
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String toJoinedString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
