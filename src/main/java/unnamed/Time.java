/*
 * Holds one instant in milliseconds, with microseconds and seconds derived from it, for
 * kotlinx.serialization; equality, hashing and toString use only milliseconds.
 */
package unnamed;

import kotlinx.serialization.Serializable;
@Serializable
public final class Time {

    public final long microseconds;
    public final long milliseconds;
    public final long seconds;
    public static final SerializerHolder2 Companion = new SerializerHolder2();

    /**
     * i is a presence mask. Bit 1 must be set or pe3.J runs, and bits 2 and 4 mark supplied
     * microseconds and seconds; missing values are derived.
     */
    public Time(int i, long j, long j2, long j3) {
        if (1 != (i & 1)) {
            pe3.J(i, 1, TimeSerializer.INSTANCE.c());
            throw null;
        }
        this.milliseconds = j;
        if ((i & 2) == 0) {
            this.microseconds = 1000 * j;
        } else {
            this.microseconds = j2;
        }
        if ((i & 4) == 0) {
            // Integer division truncates toward zero: 2500 gives 2 and -1500 gives -1.
            this.seconds = j / 1000;
        } else {
            this.seconds = j3;
        }
    }

    public Time(long j) {
        this.milliseconds = j;
        // For example, 2500 gives 2,500,000; 1000 * j overflows above about 9.2e15 ms.
        this.microseconds = 1000 * j;
        this.seconds = j / 1000;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Time)) {
            return false;
        }
        return this.milliseconds == ((Time) obj).milliseconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.milliseconds);
    }

    @Override
    public final String toString() {
        return "Time(ms=" + this.milliseconds + ")";
    }
}
