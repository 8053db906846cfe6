// Stands for kotlin.ranges.IntProgression (its last element readable as a field).
package unnamed;

import kotlin.ranges.IntProgression;

public class IntSpan extends IntProgression {
    public final int last;

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
        this.last = getLast();
    }
}
