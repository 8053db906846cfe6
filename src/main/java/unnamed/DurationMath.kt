// Stands for kotlin.time.Duration's members, called from Java with the duration as its raw long (DispatchCallback kind 21).
package unnamed

import kotlin.time.Duration

object DurationMath {
    @JvmStatic
    @JvmName("isEqual")
    fun isEqual(a: Duration, b: Duration): Boolean = a == b

    @JvmStatic
    @JvmName("toLong")
    fun toLong(duration: Duration, unit: TimeScale): Long = duration.toLong(unit.unit)

    @JvmStatic
    @JvmName("inWholeMilliseconds")
    fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
}
