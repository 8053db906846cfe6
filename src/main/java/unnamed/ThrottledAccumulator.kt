package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Adds `rate/100` to a running amount every 10ms while the scope is active. Once the
 * amount's absolute value reaches 1.0, its whole part is handed to a newly launched
 * [BrowserTaskContinuation2] together with [target] and [output], and the remainder
 * is carried forward.
 */
class ThrottledAccumulator(
    val rate: Int,
    val target: BrowserTab,
    val output: PreferenceScope,
) {

    /**
     * Loops while [scope] is active, adding `rate/100` to the accumulator and then
     * waiting 10ms; once the absolute accumulator value reaches 1.0, it truncates the
     * whole part, keeps the remainder in the accumulator, and launches the whole part
     * in [scope]. Returns when the scope is no longer active.
     */
    suspend fun accumulate(scope: CoroutineScope) {
        var accumulator = 0.0
        while (scope.isActive) {
            // Example: rate 25 adds 0.25 per tick, so a whole 1 is launched every fourth tick,
            // about every 40ms.
            accumulator += rate.toDouble() / 100
            if (Math.abs(accumulator) >= 1.0) {
                // toInt truncates toward zero, so -1.3 gives -1 and leaves -0.3; negative rates
                // carry a negative remainder.
                val whole = accumulator.toInt()
                accumulator -= whole.toDouble()
                scope.launch(block = BrowserTaskContinuation2(whole, target, output, null))
            }
            // Cancellation also ends the loop here, because delay throws when the coroutine is
            // cancelled.
            delay(10L)
        }
    }
}
