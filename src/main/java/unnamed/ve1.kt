// Stands for kotlin.time.Duration: Java code holds durations as raw longs; e and h forward to Duration's members.
package unnamed

import kotlin.time.Duration

object ve1 {
    @JvmStatic @JvmName("e")
    fun e(d: Duration): Long = d.inWholeMilliseconds

    @JvmStatic @JvmName("h")
    fun h(d: Duration): Boolean = d.isPositive()

    /** The raw long a boxed Duration holds, as Java code passes it (Monitor's Duration overload). */
    @JvmStatic @JvmName("rawOf")
    fun rawOf(boxed: Any): Duration = boxed as Duration
}
