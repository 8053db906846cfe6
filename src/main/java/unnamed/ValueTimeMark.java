/*
 * Immutable time mark wrapping one long reading. Marks are compared and subtracted through
 * differenceBetween, which treats Long.MAX_VALUE and Long.MIN_VALUE as infinite marks and passes
 * finite readings to TimeMarks.difference. Equality and hashing use the raw reading.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    public static final int compareReadings(long a, long b) {
        // Gives the sign comparison of a minus b, the same order that compareTo produces.
        long difference = differenceBetween(a, b);
        return DurationUtils.compare(difference, 0L);
    }

    // A reading of Long.MAX_VALUE or Long.MIN_VALUE stands for an infinite mark
    public static long elapsedSince(long reading) {
        long now = ElapsedTimer.elapsedNanos();
        // (reading - 1) | 1 equals Long.MAX_VALUE only for MAX_VALUE and MIN_VALUE, since
        // MIN_VALUE - 1 wraps around to MAX_VALUE.
        if ((reading - 1L | 1L) == Long.MAX_VALUE) {
            return DurationUtils.negate(TimeMarks.infiniteDuration(reading));
        }
        return TimeMarks.difference(now, reading);
    }

    public static final long differenceBetween(long a, long b) {
        // Two equal infinite readings give zero instead of an infinite difference. Otherwise an
        // infinite b gives the negated infinite duration of b, and b is checked before a.
        if ((b - 1L | 1L) == Long.MAX_VALUE) {
            if (a == b) {
                return 0L;
            }
            return DurationUtils.negate(TimeMarks.infiniteDuration(b));
        }
        if ((a - 1L | 1L) == Long.MAX_VALUE) {
            return TimeMarks.infiniteDuration(a);
        }
        return TimeMarks.difference(a, b);
    }

    @Override
    public final int compareTo(Object other) {
        ValueTimeMark mark = (ValueTimeMark) other;
        return DurationUtils.compare(differenceBetween(this.reading, mark.reading), 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueTimeMark) {
            long otherReading = ((ValueTimeMark) other).reading;
            if (this.reading == otherReading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }

    /** elapsedSince under the name TabThumbnailer measures its capture by. */
    public static long b(long reading) {
        return elapsedSince(reading);
    }
}
