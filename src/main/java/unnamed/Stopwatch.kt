// Named only by CoroutineBlock kind 0 (no file creates that kind); members from that call: stop() after the first
// filter-list load.
package unnamed

import kotlin.time.Duration
import kotlin.time.TimeSource

class Stopwatch {
    private val mark = TimeSource.Monotonic.markNow()

    /** The time since this stopwatch was made. */
    fun stop(): Duration = mark.elapsedNow()
}
