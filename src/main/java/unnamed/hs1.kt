// Stands for kotlin.time.Duration: Java code holds durations as raw longs; each member forwards to Duration's (its companion is used as Duration.Companion directly).
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit

class hs1(@JvmField val o: Long) {
    companion object {
        // The raw long of Duration.INFINITE, read through the library's own unbox.
        @JvmField
        val s: Long = Duration::class.java.getMethod("unbox-impl").invoke(Duration.INFINITE) as Long

        @JvmStatic @JvmName("f")
        fun f(d: Duration): Long = d.inWholeMilliseconds

        @JvmStatic @JvmName("k")
        fun k(d: Duration, unit: DurationUnit): Long = d.toLong(unit)

        @JvmStatic @JvmName("g")
        fun g(d: Duration): Int = d.toComponents { _, nanoseconds -> nanoseconds }

        @JvmStatic @JvmName("c")
        fun c(d: Duration, other: Duration): Int = d.compareTo(other)

        @JvmStatic @JvmName("i")
        fun i(d: Duration): Boolean = d.isPositive()

        @JvmStatic @JvmName("e")
        fun e(d: Duration, other: Duration): Boolean = d == other

        @JvmStatic @JvmName("j")
        fun j(d: Duration, other: Duration): Duration = d + other

        @JvmStatic @JvmName("m")
        fun m(d: Duration): Duration = -d

        @JvmStatic @JvmName("l")
        fun l(d: Duration): String = d.toString()
    }
}
