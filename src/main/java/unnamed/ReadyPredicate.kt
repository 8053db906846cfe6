package unnamed

import kotlin.coroutines.Continuation

/**
 * The predicate that FlowRunner (kind 1, AppStatus.ready) and SuspendTaskRunner (kind 17, a Boolean state flow) hand
 * to first(): they wait until the flow reports ready, so a value matches when it is true.
 */
class ReadyPredicate(private val arity: Int, @JvmField val kind: Int, completion: Continuation<*>? = null) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value == true
}
