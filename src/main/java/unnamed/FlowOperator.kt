/*
 * Applies one of several operators to the upstream `flow`, chosen by `kind`. Kind 0 collects
 * upstream and, if it ends with an exception, passes that exception to `operator` as a handler.
 * Kind 1 re-collects upstream after each failure for as long as `operator`, used as a retry
 * predicate, returns true. Kind 2 and every other kind wrap the downstream collector and collect
 * upstream once. The two suspending branches keep `owner`, `collector`, `error` and `attempt` in
 * their own continuation object, and its `label` selects the point where work resumes after a
 * suspension.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Flow whose [kind] selects how [flow] is collected and how [operator] is applied to it.
 */
class FlowOperator(
    @JvmField val flow: SuspendResolver,
    @JvmField val operator: Any?,
    @JvmField val kind: Int,
) : SuspendResolver {

    /**
     * Returns `COROUTINE_SUSPENDED` while a step is pending and `Unit` once collection is over.
     * The catch and retry branches can also throw the upstream exception or a resumed failure.
     */
    override fun resolve(collector: FlowCollector2, continuation: SuspendContinuation): Any? {
        when (kind) {
            KIND_CATCH -> {
                // Reuse the continuation when this call is being resumed
                val cont = if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // A set sign bit on `label` marks a resumption of this same call. Subtracting
                    // `Int.MIN_VALUE` clears that bit and leaves the real resume point for the
                    // `when` below.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    CatchContinuation(this, continuation)
                }
                var result = cont.result
                val suspended = SuspendState.COROUTINE_SUSPENDED
                var target = collector
                val owner: FlowOperator
                // Label 0 is a fresh start, label 1 resumes after the upstream collection
                // suspended, and label 2 resumes after the handler suspended. By label 2 the
                // handler has finished, so only a failure needs checking.
                when (cont.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // `owner` and `collector` are saved before the suspending call so that a
                        // resume at label 1 can restore them into `owner` and `target`.
                        cont.owner = this
                        cont.collector = target
                        cont.label = 1
                        result = CoroutineUtils.catchFailure(flow, target, cont)
                        if (result === suspended) {
                            return suspended
                        }
                        owner = this
                    }
                    1 -> {
                        target = cont.collector
                        owner = cont.owner
                        CoroutineUtils.throwOnFailure(result)
                    }
                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The upstream collection hands back the exception it failed with, or null
                val error = result as Throwable?
                if (error != null) {
                    val handler = owner.operator as MultiPurposeCoroutine
                    // The references are cleared before the handler runs because a resume at label
                    // 2 reads only `cont.result`.
                    cont.owner = null
                    cont.collector = null
                    cont.label = 2
                    if (handler.handle(target, error, cont) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            KIND_RETRY -> {
                // Reuse the continuation when this call is being resumed
                val cont = if (continuation is RetryContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    RetryContinuation(this, continuation)
                }
                var result = cont.result
                val suspended = SuspendState.COROUTINE_SUSPENDED
                var target = collector
                var attempt: Long
                val owner: FlowOperator
                // On a resume at label 1, `result` already holds the outcome of the suspended
                // upstream collection, so the first loop pass skips collecting again.
                var collectResumed = false
                when (cont.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        attempt = 0L
                        owner = this
                    }
                    1 -> {
                        attempt = cont.attempt
                        target = cont.collector
                        owner = cont.owner
                        CoroutineUtils.throwOnFailure(result)
                        collectResumed = true
                    }
                    2 -> {
                        val previousAttempt = cont.attempt
                        val error = cont.error
                        target = cont.collector
                        owner = cont.owner
                        CoroutineUtils.throwOnFailure(result)
                        // At label 2, `result` is the predicate's Boolean answer. A false answer
                        // rethrows the stored failure, and a true answer moves on to the next
                        // attempt.
                        if (!(result as Boolean)) {
                            throw error
                        }
                        attempt = previousAttempt + 1L
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (!collectResumed) {
                        cont.owner = owner
                        cont.collector = target
                        cont.error = null
                        cont.attempt = attempt
                        cont.label = 1
                        // All loop state is saved at label 1 so that a suspension here resumes
                        // with the same `attempt` and `collector`.
                        result = CoroutineUtils.catchFailure(owner.flow, target, cont)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    collectResumed = false
                    // Upstream completed without an exception
                    val error = result as Throwable? ?: return Unit
                    cont.owner = owner
                    cont.collector = target
                    cont.error = error
                    cont.attempt = attempt
                    cont.label = 2
                    // The predicate sees the zero-based attempt count. For example, the first
                    // failure is passed with attempt 0, and if the predicate returns true,
                    // upstream is collected again. A second failure is then passed with attempt 1.
                    // The state is saved at label 2 beforehand in case the predicate suspends.
                    val retry = (owner.operator as RetryPredicate).shouldRetry(target, error, attempt, cont)
                    if (retry === suspended) {
                        return suspended
                    }
                    if (!(retry as Boolean)) {
                        throw error
                    }
                    attempt += 1L
                }
            }

            KIND_CONDITIONAL_COLLECT -> {
                val ref = ValueRef()
                // A fresh `ValueRef` is created for each collection, so state does not carry over
                // between separate `resolve` calls on the same operator.
                val outcome = (flow as UpstreamFlow).resolve(
                    ConditionalCollector(ref, collector, operator as CollectAction),
                    continuation,
                )
                // Any non-suspended outcome is reported as `Unit`, and only the suspension marker
                // is passed through.
                return if (outcome !== SuspendState.COROUTINE_SUSPENDED) Unit else outcome
            }

            else -> {
                // Every `kind` other than 0, 1 or 2 ends up here and treats `operator` as a
                // `Mapper` around the downstream collector.
                val collector2Adapter = FlowCollector2Adapter(0, collector, operator as Mapper)
                val outcome = flow.resolve(collector2Adapter, continuation)
                return if (outcome !== SuspendState.COROUTINE_SUSPENDED) Unit else outcome
            }
        }
    }

    companion object {
        /**
         * These values are compared against `kind` in `resolve`. Any other value selects the
         * mapping branch.
         */
        private const val KIND_CATCH = 0
        private const val KIND_RETRY = 1
        private const val KIND_CONDITIONAL_COLLECT = 2
    }
}
