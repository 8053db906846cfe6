// Stands for kotlin.collections.CollectionsKt: forwards only.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Gives 0..size-1, so an empty collection yields the empty range 0..-1 and loops over it run
     * zero times.
     */
    public static IntRange indices(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    /**
     * Returns null both for an empty list and for a list whose first element is null.
     */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Takes the index before the list. An index below 0 or not below the size, such as 3 on three
     * elements, gives null instead of throwing.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    // mf0's CollectionsKt forwards under the names ParentIdTracker calls through this class.
    public static java.util.ArrayList I0(Iterable iterable) {
        return mf0.I0(iterable);
    }

    public static java.util.Set L0(Iterable iterable) {
        return mf0.L0(iterable);
    }

    public static List D0(Iterable iterable, int count) {
        return mf0.D0(iterable, count);
    }

    /**
     * Removes and returns element 0 and shifts the rest down. An empty list throws
     * NoSuchElementException.
     */
    public static Object removeFirst(List list) {
        return CollectionsKt.removeFirst(list);
    }

    /** kotlin.collections.SetsKt.setOf for one element (PreferencesInitializer's one-line TLD list). */
    public static java.util.Set setOf(Object element) {
        // The one-element set this returns is read-only, so callers cannot add to it later.
        return kotlin.collections.SetsKt.setOf(element);
    }
}
