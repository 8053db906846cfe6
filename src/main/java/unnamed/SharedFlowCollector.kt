/*
 * Keeps a GestureHistoryFragment following the session's timestamp flow while its view lifecycle
 * allows. Variant 1 hands a new variant-0 instance to wi6.M together with the fragment's view
 * lifecycle owner. Variant 0 collects sessionItems.timestampFlow into CollectAction 14. Both
 * variants work in two steps: the first call makes the suspending call, and a resume runs the
 * follow-up.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class SharedFlowCollector(
    val fragment: GestureHistoryFragment,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : ix5(2, completion), fl2<Any?, Any?, Any?> {
    /**
     * Set before the suspending call, so a resume skips straight to the follow-up.
     */
    var started = false

    override fun h(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        return when (variant.toInt()) {
            // In variant 0, h returns COROUTINE_SUSPENDED whatever q returns.
            0 -> {
                (n(completion, scope) as SharedFlowCollector).q(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (n(completion, scope) as SharedFlowCollector).q(Unit)
        }
    }

    override fun n(p: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            // Variant 0 is kept; every other value becomes 1.
            0 -> SharedFlowCollector(fragment, p, 0)
            else -> SharedFlowCollector(fragment, p, 1)
        }
    }

    override fun q(o: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Follows the time of the latest change to the session entries.
                if (started) {
                    g87.M(o)
                } else {
                    g87.M(o)
                    val timestamps = fragment.sessionItems.timestampFlow
                    val action = CollectAction(14, null, fragment)
                    started = true
                    if (gb1.j(timestamps, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The timestamp collection is not expected to end, so returning from it is
                // reported as an illegal state.
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            else -> {
                // Runs the collector above while the view lifecycle allows it.
                if (started) {
                    g87.M(o)
                } else {
                    g87.M(o)
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // Created with a null completion and passed to wi6.M beside this job.
                    val collector = SharedFlowCollector(fragment, null, 0)
                    started = true
                    if (wi6.M(viewLifecycleOwner, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
