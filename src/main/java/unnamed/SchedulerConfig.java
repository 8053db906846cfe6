/*
 * Computes retry delays from a time source and a per-key table of Entry limits. Equality, hash and
 * text all use only these two fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource timeSource, HashMap hashMap) {
        this.clock = timeSource;
        this.values = hashMap;
    }

    /**
     * The base is 1 when z is set, otherwise baseValue. 3^(i-1)*base is scaled by a factor of at
     * least 1, raised to the time left before j, and capped at maxValue. With z set and i=2, the
     * factor is ln(10000)/ln(2), about 13.3, which gives 39. A key missing from values throws.
     */
    public final long computeDelay(Key key, long j, int i, boolean z) {
        long max;
        long timeMillis = j - this.clock.getTimeMillis();
        Entry entry = (Entry) this.values.get(key);
        if (z) {
            max = 1L;
        } else {
            max = entry.baseValue;
        }
        int attempt = i - 1;
        // 9.210340371976184 is ln(10000)
        double factor = Math.max(1.0d, 9.210340371976184d / Math.log((max > 1L ? max : 2L) * attempt));
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt) * max * factor), timeMillis), entry.maxValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
