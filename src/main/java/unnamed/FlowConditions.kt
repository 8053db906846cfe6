package unnamed

import kotlin.coroutines.Continuation

/**
 * StartupWaiter's wait on a Boolean loaded flag (kinds 5 to 7: browser settings, site settings,
 * ad blocker): the predicate of `first { it }`, as CheckLambda.
 */
class FlowConditions(arity: Int, kind: Int, completion: Continuation<*>?) : CheckLambda(arity, completion, kind.toByte())
