/*
 * Runs one of two suspend blocks, chosen by kind22. m builds a fresh instance of the same variant,
 * copies the collector and flag from its arguments, and starts it with q(Unit). Variant 0 calls
 * the collector's e with rk.a only when the flag is true, and otherwise returns Unit. Variant 1
 * calls f only when the flag is false and returns its result, or returns null when the flag is
 * true. Either variant returns COROUTINE_SUSPENDED when the collector call suspends.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// kind22 selects which of the two suspend blocks this instance runs.
class SuspendableToggle(
    i: Int,
    p: Continuation<Any?>?,
    val kind22: Byte
) : ix5(i, p), il2 {

    var collector: xk? = null
    var enabled: Boolean = false
    var started: Boolean = false

    override fun m(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? = when (kind22.toInt()) {
        0 -> SuspendableToggle(4, o3 as Continuation<Any?>?, 0.toByte()).apply {
            collector = o1 as xk?
            enabled = o2 as Boolean
        }.q(Unit)
        else -> SuspendableToggle(4, o3 as Continuation<Any?>?, 1.toByte()).apply {
            collector = o1 as xk?
            enabled = o2 as Boolean
        }.q(Unit)
    }

    override fun q(o: Any?): Any? {
        return when (kind22.toInt()) {
            0 -> {
                val o1 = COROUTINE_SUSPENDED
                // On resumption, started is already true, so the result goes to g87.M. Variant 0
                // then yields Unit and variant 1 yields the resumed value.
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    } else {
                        g87.M(o)
                        Unit
                    }
                } else {
                    g87.M(o)
                    val u = collector
                    if (!enabled) return Unit
                    // started is set before the call, so a later resume takes the resumption
                    // branch.
                    started = true
                    val a = rk.a
                    val o2 = u!!.e(a, this)
                    if (o2 == o1) o1 else Unit
                }
            }
            else -> {
                val o1 = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        mb0.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    } else {
                        g87.M(o)
                        o
                    }
                } else {
                    g87.M(o)
                    val u = collector
                    if (enabled) return null
                    started = true
                    val o2 = u!!.f(this)
                    if (o2 == o1) o1 else o2
                }
            }
        }
    }
}
