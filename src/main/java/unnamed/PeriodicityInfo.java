/*
 * Holds an immutable pair of repeat and flex intervals in milliseconds and compares by value.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long flexIntervalMillis;

    public final long repeatIntervalMillis;

    /**
     * The constructor takes repeat first and flex second, which is the reverse of the field order.
     */
    public PeriodicityInfo(final long repeatIntervalMillis, final long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so subclasses never compare equal.
        if (obj == null || !PeriodicityInfo.class.equals(obj.getClass())) {
            return false;
        }
        PeriodicityInfo other = (PeriodicityInfo) obj;
        if (other.repeatIntervalMillis != this.repeatIntervalMillis || other.flexIntervalMillis != this.flexIntervalMillis) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, repeat 900000 and flex 300000 give 31 × 900000 + 300000 = 28200000, because
        // Long.hashCode of a small non-negative long equals its value.
        return Long.hashCode(this.flexIntervalMillis) + (Long.hashCode(this.repeatIntervalMillis) * 31);
    }

    @Override
    public final String toString() {
        long repeat = this.repeatIntervalMillis;
        long flex = this.flexIntervalMillis;
        return "PeriodicityInfo{repeatIntervalMillis=" + repeat + ", flexIntervalMillis=" + flex + "}";
    }
}
