// Stands for kotlin.ranges.RangesKt.random(range, Random.Default) (LongRange.random() is inline-only).
package unnamed;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class RangeRandom {
    private RangeRandom() {
    }

    public static long random(LongBounds bounds) {
        return RangesKt.random(bounds.range, Random.Default);
    }
}
