// Stands for kotlin.time.Duration under the name AppStartupReporter reads it by (as DurationUtils does): Java holds a
// duration as its raw long; toMillis = inWholeMilliseconds.
package unnamed

import kotlin.time.Duration

object Delays {
    @JvmStatic @JvmName("toMillis")
    fun toMillis(d: Duration): Long = d.inWholeMilliseconds
}
