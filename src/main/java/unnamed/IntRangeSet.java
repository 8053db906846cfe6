/*
 * Set view over one slice of the shared elements array in a RangeStorage, bounded by consecutive
 * entries of offsets; size comes from those bounds, and contains binary-searches only inside them.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class IntRangeSet extends AbstractSet {
    public final RangeStorage backing;
    public final int index;

    public IntRangeSet(RangeStorage rangeStorage, int i) {
        super();
        this.backing = rangeStorage;
        this.index = i;
    }

    public final int getStart() {
        int i = this.index;
        // Index -1 denotes the leading slice, from element 0 up to offsets[0].
        if (i == -1) {
            return 0;
        }
        return this.backing.offsets[i];
    }

    @Override
    public final boolean contains(Object obj) {
        RangeComparator rangeComparator;
        int start = getStart();
        int end = getEnd();
        if (this.index == -1) {
            rangeComparator = RangeStorage.DEFAULT_COMPARATOR;
        } else {
            rangeComparator = ImmutableHolder.CONSTRAINT_FACTORY;
        }
        // The slice must be sorted by the chosen comparator; a negative result means not found.
        return Arrays.binarySearch(this.backing.elements, start, end, obj, rangeComparator) >= 0;
    }

    public final int getEnd() {
        return this.backing.offsets[this.index + 1];
    }

    @Override
    public final Iterator iterator() {
        return new ContainerIterator(this, (byte) 1);
    }

    @Override
    public final int size() {
        // For example, offsets {3, 7} with index 0 give 7 - 3 = 4 elements.
        return getEnd() - getStart();
    }
}
