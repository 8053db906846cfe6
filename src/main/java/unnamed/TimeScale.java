// Stands for kotlin.time.DurationUnit under the name the debug page passes it by (DispatchCallback kind 21).
package unnamed;

import kotlin.time.DurationUnit;

public final class TimeScale {
    public static final TimeScale MILLISECONDS = new TimeScale(DurationUnit.MILLISECONDS);
    public static final TimeScale SECONDS = new TimeScale(DurationUnit.SECONDS);

    public final DurationUnit unit;

    private TimeScale(DurationUnit unit) {
        this.unit = unit;
    }
}
