// Named only by ResumableBlock kinds 4 and 8 that no file creates; members from those calls (the
// library whose internals these kinds copy is not identified; nothing here does work that no file shows).
package unnamed

import kotlin.coroutines.Continuation

/** Kind 4's node, handed to the step twice (as its target and its node). */
interface TargetNode

/** Kind 4's node state: the step starts at its info's offset. */
interface NodeState {
    val info: Info

    interface Info {
        val offset: Int
    }
}

/** Kind 4's step spec, callback and owner (only whether an owner was captured is read). */
interface StepSpec

interface StepCallback

interface StepOwner

/**
 * Kind 4's step (target, start offset, 0, node, spec, callback, whether an owner was captured): run(continuation)
 * gives its result or COROUTINE_SUSPENDED. No file shows a step's work, so it completes at once with Unit.
 */
class StepTask(
    @JvmField val target: TargetNode?,
    @JvmField val offset: Int,
    @JvmField val start: Int,
    @JvmField val node: TargetNode?,
    @JvmField val spec: StepSpec?,
    @JvmField val callback: StepCallback?,
    @JvmField val hasOwner: Boolean,
) {
    fun run(continuation: Continuation<Any?>): Any? = Unit
}

/** Kind 8's sink of results. */
interface ResultSink

/**
 * Kind 8's callback: handle(collector, continuation) gives its result or COROUTINE_SUSPENDED.
 */
interface ZeroCallback {
    fun handle(collector: Any?, continuation: Continuation<Any?>): Any?
}

/**
 * Kind 8's collector (ForwardingCollector is a name three files use in three shapes, none of them in a
 * live file; kind 8's takes the 2): it holds what kind 8 hands it for the callback.
 */
class ForwardingCollector2(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope?,
    @JvmField val sink: ResultSink?,
    @JvmField val outerScope: kotlinx.coroutines.CoroutineScope?,
    @JvmField val callback: ZeroCallback?,
    @JvmField val pending: java.util.concurrent.atomic.AtomicReference<*>?,
)
