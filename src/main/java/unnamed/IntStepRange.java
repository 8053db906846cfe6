// Stands for kotlin.ranges.IntProgression (an IntRange in R8's (first, last, step) constructor form; IntRange itself is final).
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntStepRange extends IntProgression {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
