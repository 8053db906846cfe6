/*
 * Coroutine body that runs action once with a DelegatingScope2 built from sink and the caller's
 * coroutine context. invoke binds a fresh copy to the given scope through create and starts it.
 * label records that action has been started, so a later resume only rethrows a failure and
 * finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

internal class SinkCollector(
    private val action: Function2<DelegatingScope2, Continuation<Unit>, Any?>,
    private val sink: MutableValue<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Int
) : CoroutineBlock(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0
    /**
     * Set only in create, so invokeSuspend must run on an instance made there.
     */
    private lateinit var scope: CoroutineScope

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>, p1) as SinkCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // the copy keeps kind 0; every other kind becomes 1
        val collector = SinkCollector(action, sink, completion, if (kind == 0) 0 else 1)
        collector.scope = value as CoroutineScope
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val coroutineScope = this.scope
                val delegatingScope = DelegatingScope2(sink, coroutineScope.coroutineContext)
                // Advanced before calling action, so that a suspended action resuming this
                // continuation lands in the second branch instead of running action again.
                label = 1
                if (action.invoke(delegatingScope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
