/*
 * Immutable holder of a duration and a period, together with a single TimeUnit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeSpec {
    public final long duration;
    public final long period;
    public final TimeUnit unit;

    public TimeSpec(long duration, long period, TimeUnit unit) {
        this.duration = duration;
        this.period = period;
        this.unit = unit;
    }
}
