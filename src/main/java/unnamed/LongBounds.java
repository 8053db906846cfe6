// Stands for kotlin.ranges.LongRange (final, so held, not extended): the closed range a random id is drawn from.
package unnamed;

import kotlin.ranges.LongRange;

public final class LongBounds {
    public final LongRange range;

    public LongBounds(long start, long endInclusive) {
        this.range = new LongRange(start, endInclusive);
    }
}
