/*
 * Collects elements into a growable array and builds an immutable set, ordered by
 * DefaultComparator, with comparator-equal duplicates dropped. The sorted flag marks that the
 * array now backs a set returned by build, so the next add copies the array before writing. build
 * can be called again, and later adds continue from the deduplicated contents.
 */
package unnamed;

import java.util.Arrays;

public final class SortedSetBuilder {
    public Object[] elements;
    public boolean sorted;
    public int size;

    public SortedSetBuilder(int initialCapacity) {
        // A negative capacity is rejected. Zero is allowed, and the first add then grows the
        // array.
        ArgumentChecks.checkNonNegative(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Grows by half plus one: old 4 needing 5 gives 4+2+1=7. If that is still too small, it uses a
     * power of two: old 4 needing 20 gives highestOneBit(19)<<1=32. A negative minCapacity means
     * size+1 overflowed. A negative result is clamped to Integer.MAX_VALUE.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        } else {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }

    public final void add(Object element) {
        // getClass throws NullPointerException on null, so nulls are never stored.
        element.getClass();
        int newSize = this.size + 1;
        Object[] oldElements = this.elements;
        if (oldElements.length < newSize) {
            this.elements = Arrays.copyOf(oldElements, expandedCapacity(oldElements.length, newSize));
            this.sorted = false;
        } else if (this.sorted) {
            this.elements = (Object[]) oldElements.clone();
            this.sorted = false;
        }
        this.elements[this.size++] = element;
    }

    public final SortedElementSet build() {
        DefaultComparator comparator = DefaultComparator.INSTANCE;
        int builderListSize = this.size;
        Object[] result = this.elements;
        SortedElementSet sortedSet = null;
        if (builderListSize == 0) {
            sortedSet = ImmutableSortedSetFactory.emptySet(comparator);
        } else {
            ArrayChecks.checkNonNullRange(builderListSize, result);
            // Sorts only the filled prefix, then compacts it in place, keeping the first element
            // of each run of equal ones. For example, [b,a,b] sorts to [a,b,b] and compacts to
            // [a,b], giving sortedListSize 2.
            Arrays.sort(result, 0, builderListSize, comparator);
            int sortedListSize = 1;
            for (int i = 1; i < builderListSize; i++) {
                Object element = result[i];
                if (comparator.compare(element, result[sortedListSize - 1]) != 0) {
                    result[sortedListSize++] = element;
                }
            }
            // Clears the leftover slots so they hold no stale references.
            Arrays.fill(result, sortedListSize, builderListSize, null);
            // The array is trimmed only when more than half of it would go unused.
            if (sortedListSize < (result.length / 2)) {
                result = Arrays.copyOf(result, sortedListSize);
            }
            sortedSet = new SortedElementSet(ImmutableListBase.asImmutableList(sortedListSize, result), comparator);
        }
        // The builder now holds the deduplicated count, and the flag makes the next add copy the
        // array first.
        this.size = sortedSet.list.size();
        this.sorted = true;
        return sortedSet;
    }
}
