/*
 * Two request-log coroutine bodies share this class, chosen by kind. Both are driven by label as a
 * step counter: 0 not started, 1 first call issued, 2 second call issued. Kind 0 emits Unit to
 * EventBus.flow and then runs StoreQueries.execute on the owner's RequestLogStore. Kind 1 waits on
 * StateFlows.first over the owner's stateFlow, then builds a Room flow over request_log and passes
 * it to Dispatchers2.run with a lambda bound to the owner.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class RequestLogWorker(
    private val owner: RequestLogFragment,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : mz4(2, completion), Function2<CoroutineScope?, Continuation<Any?>?, Any?> {
    private var label: Byte = 0

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Any?>?): Any? {
        return (o(p2, p1) as RequestLogWorker).q(Unit)
    }

    override fun o(completion: Continuation<*>?, receiver: Any?): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> RequestLogWorker(owner, completion as Continuation<Any?>?, 0)
            else -> RequestLogWorker(owner, completion as Continuation<Any?>?, 1)
        } as Continuation<Unit>
    }

    override fun q(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Any resume after the second call ends the body at once, since nothing follows that call
        // in either kind.
        if (label == 2.toByte()) return Unit
        if (kind == 0.toByte()) {
            if (label == 0.toByte()) {
                label = 1
                if (EventBus.flow.emit(Unit, this) == suspended) return suspended
            }
            // Reached straight after a non-suspending emit, or on resumption with label 1. The
            // store is read only after the first step.
            val value = owner.lazyBinding.value as RequestLogStore
            label = 2
            if (StoreQueries.execute(value, this) == suspended) return suspended
            return Unit
        }
        if (label == 0.toByte()) {
            label = 1
            if (StateFlows.first(owner.stateFlow, FlowLambda(2, null, 12), this) == suspended) return suspended
        }
        val value = owner.lazyBinding.value as RequestLogStore
        // The single query argument, 1000, goes to the logger along with the table and query
        // names.
        val args = arrayOf<Any?>(1000)
        val dao = value.dao
        val flow = RoomFlows.createFlow(dao.database, arrayOf("request_log"), ScopedLambda(28, null, dao))
        // The query is logged when the flow is built, before Dispatchers2.run receives it.
        value.queryLogger.log("request_log", "allStream", args, 0L)
        label = 2
        if (Dispatchers2.run(flow, ScopedLambda(29, null, owner), this) == suspended) return suspended
        return Unit
    }
}
