// Stands for kotlin.ranges.IntProgression (an IntRange in R8's (first, last, step) constructor form; IntRange itself is final), as DownloadCancelReceiver names it.
package unnamed;

import kotlin.ranges.IntProgression;

public final class StepRange extends IntProgression {
    public StepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
