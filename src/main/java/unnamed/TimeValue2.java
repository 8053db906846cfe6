/*
 * Serializable time value built from milliseconds that derives microseconds and whole seconds.
 * Equality, hashing and the string form depend only on milliseconds.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class TimeValue2 {
    public static final SerializerHolder12 Companion = new SerializerHolder12();
    public final long millis;
    public final long micros;
    public final long seconds;

    public TimeValue2(long millis) {
        this.millis = millis;
        this.micros = millis * 1000L;
        // Division truncates toward zero: 2500 ms gives 2 s and micros of 2,500,000, while -1500
        // ms gives -1 s and micros of -1,500,000.
        this.seconds = millis / 1000L;
    }

    public TimeValue2(long millis, long micros, int mask, long seconds) {
        // Used by deserialization: mask bit 0 (millis) is required. When bit 1 or bit 2 is clear,
        // the micros or seconds field is recomputed from millis.
        if (1 != (mask & 1)) {
            RuntimeChecks.throwMissingFieldException(mask, 1, TimeValue2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.millis = millis;
        this.micros = (mask & 2) == 0 ? millis * 1000L : micros;
        if ((mask & 4) == 0) {
            this.seconds = millis / 1000L;
        } else {
            this.seconds = seconds;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TimeValue2)) return false;
        object = (TimeValue2) object;
        return this.millis == ((TimeValue2) object).millis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        return "Time(ms=" + this.millis + ")";
    }
}
