// Stands for kotlin.ranges coerceIn and the monotonic time mark's plus(Duration), as WebTab calls them.
package unnamed

import kotlin.time.Duration

object AttributeHelper {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The time mark [reading] moved by [offset]. */
    @JvmStatic
    @JvmName("addTimeOffset")
    fun addTimeOffset(reading: Long, offset: Duration): Long = TimeMarks.minus(reading, -offset)
}
