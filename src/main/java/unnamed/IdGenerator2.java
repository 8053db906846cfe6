/*
 * Hands out nonzero long ids that stay unique until reset, by recording every issued or claimed id
 * in one shared MutableLongSet; clearing the set lets ids repeat.
 */
package unnamed;

import androidx.collection.LongSet;
import androidx.collection.LongSetKt;
import androidx.collection.MutableLongSet;
import kotlin.random.Random;

public abstract class IdGenerator2
{
    public static final MutableLongSet random;
    
    static {
        final LongSet empty = LongSetKt.emptyLongSet();
        random = new MutableLongSet();
    }
    
    public static final boolean isValidId(final long n) {
        // Claims n: false for zero or an id already recorded, otherwise records it and returns
        // true.
        return n != 0L && IdGenerator2.random.add(n);
    }
    
    // Empties the table: marks every slot free and rewrites the end sentinel.
    public static final void resetRandom() {
        IdGenerator2.random.clear();
    }
    
    public static final long nextId() {
        long l;
        do {
            // The upper bound is exclusive, so ids range from 1 to Long.MAX_VALUE - 1; a draw that
            // is already taken is retried.
            l = Random.Default.nextLong(1L, Long.MAX_VALUE);
        } while (!IdGenerator2.random.add(l));
        return l;
    }
}
