// Stands for kotlin.time.Duration: Java code holds durations as raw longs (rawValue boxes one, as hs1 does); each member forwards to Duration's.
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toDuration

/**
 * rawValue holds a duration as a plain long. The companion's static members take
 * kotlin.time.Duration values, which Java sees as raw longs, and forward to Duration's own
 * members, so many names here return identical results.
 */
class DurationUtils(@JvmField val rawValue: Long) {
    companion object {
        /**
         * This member and the next six names, through getRawValue, all return inWholeMilliseconds.
         * That value truncates toward zero: 1.9 s gives 1900, and 1500.7 ms gives 1500. An
         * infinite duration gives Long.MAX_VALUE.
         */
        @JvmStatic @JvmName("toMillis")
        fun toMillis(d: Duration): Long = d.inWholeMilliseconds

        @JvmStatic @JvmName("inWholeMilliseconds")
        fun inWholeMilliseconds(d: Duration): Long = d.inWholeMilliseconds

        @JvmStatic @JvmName("inWholeMillis")
        fun inWholeMillis(d: Duration): Long = d.inWholeMilliseconds

        @JvmStatic @JvmName("toEventValue")
        fun toEventValue(d: Duration): Long = d.inWholeMilliseconds

        @JvmStatic @JvmName("toLoggable")
        fun toLoggable(d: Duration): Long = d.inWholeMilliseconds

        /**
         * Returns whole milliseconds, the same number as toMillis.
         */
        @JvmStatic @JvmName("toRawValue")
        fun toRawValue(d: Duration): Long = d.inWholeMilliseconds

        @JvmStatic @JvmName("getRawValue")
        fun getRawValue(d: Duration): Long = d.inWholeMilliseconds

        // f, e and l read whole milliseconds (ClearBrowserDataAction stores its Duration's inWholeMilliseconds).
        @JvmStatic @JvmName("f")
        fun f(millis: Long): Long = millis

        /**
         * Returns a number, not text: the same whole milliseconds as toMillis.
         */
        @JvmStatic @JvmName("formatDuration")
        fun formatDuration(d: Duration): Long = d.inWholeMilliseconds

        /**
         * magnitude and toNanos return whole nanoseconds, and the sign is kept, so -2 µs gives
         * -2000. A duration too long to fit a long in nanoseconds is coerced to the long range.
         */
        @JvmStatic @JvmName("magnitude")
        fun magnitude(d: Duration): Long = d.inWholeNanoseconds

        @JvmStatic @JvmName("toNanos")
        fun toNanos(d: Duration): Long = d.inWholeNanoseconds

        /**
         * Truncates toward zero: 90.9 s gives 90, and -1.5 s gives -1.
         */
        @JvmStatic @JvmName("toSeconds")
        fun toSeconds(d: Duration): Long = d.inWholeSeconds

        /**
         * toLong and convert are the same. Each truncates in the given unit, so 2500 ms in SECONDS
         * gives 2, and in MINUTES gives 0.
         */
        @JvmStatic @JvmName("toLong")
        fun toLong(d: Duration, unit: DurationUnit): Long = d.toLong(unit)

        @JvmStatic @JvmName("convert")
        fun convert(d: Duration, unit: DurationUnit): Long = d.toLong(unit)

        /**
         * False only for a positive or negative infinite duration.
         */
        @JvmStatic @JvmName("isFinite")
        fun isFinite(d: Duration): Boolean = d.isFinite()

        /**
         * 3 s becomes -3 s. Positive infinity becomes negative infinity.
         */
        @JvmStatic @JvmName("negate")
        fun negate(d: Duration): Duration = -d

        /**
         * compare and compareTo give a negative result when d is shorter, 0 when the two are equal
         * and a positive result when d is longer.
         */
        @JvmStatic @JvmName("compare")
        fun compare(d: Duration, other: Duration): Int = d.compareTo(other)

        @JvmStatic @JvmName("compareTo")
        fun compareTo(d: Duration, other: Duration): Int = d.compareTo(other)

        /**
         * The Int is read in the given unit: 5 with MINUTES is the same duration as 300 with
         * SECONDS.
         */
        @JvmStatic @JvmName("toDuration")
        fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

        /**
         * This member and the next seven names test value equality of two Durations, so 1000 ms
         * equals 1 s.
         */
        @JvmStatic @JvmName("isEqual")
        fun isEqual(d: Duration, other: Duration): Boolean = d == other

        @JvmStatic @JvmName("areEqual")
        fun areEqual(d: Duration, other: Duration): Boolean = d == other

        @JvmStatic @JvmName("equalDurations")
        fun equalDurations(d: Duration, other: Duration): Boolean = d == other

        @JvmStatic @JvmName("equal")
        fun equal(d: Duration, other: Duration): Boolean = d == other

        @JvmStatic @JvmName("sameDuration")
        fun sameDuration(d: Duration, other: Duration): Boolean = d == other

        @JvmStatic @JvmName("isSameDuration")
        fun isSameDuration(d: Duration, other: Duration): Boolean = d == other

        @JvmStatic @JvmName("equalsDuration")
        fun equalsDuration(d: Duration, other: Duration): Boolean = d == other

        @JvmStatic @JvmName("durationEquals")
        fun durationEquals(d: Duration, other: Duration): Boolean = d == other

        /**
         * Compares two plain longs. Java passes whole-millisecond values here, so two durations
         * that differ only below a millisecond compare equal.
         */
        @JvmStatic @JvmName("e")
        fun e(millis: Long, other: Long): Boolean = millis == other

        /**
         * format and the next three names give Duration's text form, for example "1h 30m" for 90
         * minutes and "0s" for zero.
         */
        @JvmStatic @JvmName("format")
        fun format(d: Duration): String = d.toString()

        @JvmStatic @JvmName("toString")
        fun toString(d: Duration): String = d.toString()

        @JvmStatic @JvmName("toDisplayString")
        fun toDisplayString(d: Duration): String = d.toString()

        @JvmStatic @JvmName("toLogString")
        fun toLogString(d: Duration): String = d.toString()

        /**
         * Reads the long as milliseconds and formats the result, so 1500 becomes "1.5s" and 60000
         * becomes "1m".
         */
        @JvmStatic @JvmName("l")
        fun l(millis: Long): String = millis.milliseconds.toString()
    }
}
