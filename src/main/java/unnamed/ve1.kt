// Stands for kotlin.time.Duration: Java code holds durations as raw longs; e and h forward to Duration's members.
package unnamed

import kotlin.time.Duration

object ve1 {
    @JvmStatic @JvmName("e")
    fun e(d: Duration): Long = d.inWholeMilliseconds

    @JvmStatic @JvmName("h")
    fun h(d: Duration): Boolean = d.isPositive()
}
