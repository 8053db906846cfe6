// Stands for kotlin.time.TimeSource.Monotonic: marks are ElapsedTimer's raw nanosecond readings (as ValueTimeMark's reading); durations between them are Durations.
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

object TimeMarks {
    @JvmStatic
    fun markNow(): Long = ElapsedTimer.elapsedNanos()

    @JvmStatic
    fun now(): Long = ElapsedTimer.elapsedNanos()

    @JvmStatic @JvmName("difference")
    fun difference(reading: Long, other: Long): Duration = reading.nanoseconds - other.nanoseconds

    @JvmStatic @JvmName("elapsedSince")
    fun elapsedSince(reading: Long): Duration = difference(markNow(), reading)

    @JvmStatic @JvmName("elapsedNow")
    fun elapsedNow(reading: Long): Duration = difference(markNow(), reading)

    @JvmStatic
    fun compareReadings(reading: Long, other: Long): Int = difference(reading, other).compareTo(Duration.ZERO)

    @JvmStatic
    fun compare(reading: Long, other: Long): Int = difference(reading, other).compareTo(Duration.ZERO)

    // The infinite Duration of the reading's sign (for Long.MIN_VALUE / Long.MAX_VALUE readings).
    @JvmStatic @JvmName("infiniteDuration")
    fun infiniteDuration(reading: Long): Duration = if (reading < 0) -Duration.INFINITE else Duration.INFINITE

    // The mark a duration before the reading (ValueTimeMark.minus), saturating at the Long range.
    @JvmStatic @JvmName("minus")
    fun minus(reading: Long, d: Duration): Long = (reading.nanoseconds - d).inWholeNanoseconds
}
