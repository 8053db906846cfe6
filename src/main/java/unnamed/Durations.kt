// Stands for kotlin.time.Duration's construction and members (toDuration, TimeMark.elapsedNow, ...): durations are raw longs in Java, as in hs1.
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Static entry points for Java that build, measure, negate, compare and format
 * kotlin.time.Duration values.
 */
object Durations {
    /**
     * Builds a Duration from a count in a unit: 3 with HOURS gives 3h.
     */
    @JvmStatic @JvmName("of")
    fun of(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /**
     * Returns the time elapsed since the given reading, as TimeMarks.elapsedSince measures it.
     */
    @JvmStatic @JvmName("since")
    fun since(reading: Long): Duration = TimeMarks.elapsedSince(reading)

    @JvmStatic @JvmName("toMillis")
    fun toMillis(d: Duration): Long = d.inWholeMilliseconds

    /**
     * Returns whole milliseconds, not text, the same as toMillis.
     */
    @JvmStatic @JvmName("toDisplayString")
    fun toDisplayString(d: Duration): Long = d.inWholeMilliseconds

    /**
     * Negates the duration, so 5 s becomes -5 s.
     */
    @JvmStatic @JvmName("toTimeOffset")
    fun toTimeOffset(d: Duration): Duration = -d

    /**
     * True for zero and for any positive duration, including positive infinity.
     */
    @JvmStatic @JvmName("isNonNegative")
    fun isNonNegative(d: Duration): Boolean = !d.isNegative()

    /**
     * The result is negative when d is shorter than other.
     */
    @JvmStatic @JvmName("compare")
    fun compare(d: Duration, other: Duration): Int = d.compareTo(other)

    @JvmStatic @JvmName("sameDuration")
    fun sameDuration(d: Duration, other: Duration): Boolean = d == other

    /**
     * The same text form as DurationUtils.format, for example "1.5s".
     */
    @JvmStatic @JvmName("format")
    fun format(d: Duration): String = d.toString()
}
