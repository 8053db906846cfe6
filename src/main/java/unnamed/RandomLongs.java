package unnamed;

import androidx.collection.LongSetKt;
import androidx.collection.MutableLongSet;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.LongRange;

/**
 * Hands out random longs with no repeats. The shared set records every value issued until reset.
 */
public abstract class RandomLongs {
    public static final MutableLongSet state;
    /** The ids that nextRandom draws from; an imported id outside them is replaced. */
    public static final LongRange VALID_IDS = new LongRange(0L, 0x7FFFFFFFFFFFFFFFL);

    static {
        long[] emptyElements = LongSetKt.getEmptyLongArray();
        // The set starts with a requested capacity of 6.
        state = new MutableLongSet(6);
    }

    // Empties the set
    public static void reset() {
        RandomLongs.state.clear();
    }

    // Draws non-negative longs until one is not yet in the set
    public static long nextRandom() {
        long value;
        do {
            LongRange range = new LongRange(0L, 0x7FFFFFFFFFFFFFFFL);
            Random random = Random.Default;
            value = RandomKt.nextLong(random, range);
        }
        while(!RandomLongs.state.add(value));
        return value;
    }
}
