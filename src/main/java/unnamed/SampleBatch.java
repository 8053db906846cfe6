/*
 * Holder for a list of items with start and end long values; the constructor takes start before
 * end.
 */
package unnamed;

import java.util.List;

public final class SampleBatch {
    public final List items;
    public final long end;
    public final long start;

    public SampleBatch(List list, long j, long j2) {
        this.items = list;
        this.start = j;
        this.end = j2;
    }
}
