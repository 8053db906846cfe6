package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Set once the Application has started Koin; the dispatcher names it when Koin is missing.
 */
public final class RangeUtils {
    public static boolean started;

    /** kotlin.ranges.RangesKt.coerceIn over a range's first and last. */
    public static int clamp(int value, IntSpan range) {
        return RangesKt.coerceIn(value, range.getFirst(), range.getLast());
    }
}
