// Stands for kotlin.time.Duration's whole-unit getters: toMillis = inWholeMilliseconds.
package unnamed

import kotlin.time.Duration

object DurationUnits {
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
