package unnamed;

import kotlin.ranges.LongRange;

/**
 * Hands out random longs with no repeats. The shared set records every value issued until reset.
 */
public abstract class RandomLongs {
    public static final LongHashSet state;

    static {
        long[] emptyElements = LongSetDefaults.EMPTY_ELEMENTS;
        // The set starts with a requested capacity of 6.
        state = new LongHashSet(6);
    }

    // Empties the set and restores the sentinel byte after the last slot
    public static void reset() {
        LongHashSet set = RandomLongs.state;
        set.size = 0;
        long[] metadata = set.metadata;
        // The shared empty group is never written to.
        if(metadata != ScatterMetrics.EMPTY_GROUP) {
            ArrayHelpers.fill(metadata);
            long[] groups = set.metadata;
            int capacity = set.capacity;
            int groupIndex = capacity >> 3;
            long group = groups[groupIndex];
            // The sentinel byte sits at slot capacity in the metadata. Capacity 7 gives group 0
            // and a shift of 56 (the top byte). Capacity 15 gives group 1 and the same shift.
            long sentinel = 0xFFL << ((capacity & 7) << 3);
            groups[groupIndex] = group & ~sentinel | sentinel;
        }
        // With size 0, the growth limit becomes the full loaded capacity.
        set.growthLimit = ScatterMetrics.loadedCapacity(set.capacity) - set.size;
    }

    // Draws non-negative longs until one is not yet in the set
    public static long nextRandom() {
        long value;
        do {
            LongRange range = new LongRange(0L, 0x7FFFFFFFFFFFFFFFL);
            KeyType random = RandomBase.Default;
            value = RangeUtils.randomLong(range);
        }
        while(!RandomLongs.state.add(value));
        return value;
    }
}
