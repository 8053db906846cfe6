/*
 * Wraps a one-argument function as a two-argument suspend lambda whose behaviour depends on
 * variant. invoke builds a fresh instance through create, which stores the first argument in
 * receiver, and then runs invokeSuspend with Unit. Variants 0 and 1 pass the receiver's
 * rawConnection to function and return its result. Any other variant passes the receiver as a
 * Transaction and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class ConnectionSuspendLambda(
    completion: Continuation<Any?>?,
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val variant: Int
) : ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var receiver: Any? = null

    /**
     * Always builds variant 2, so instances made this way take the Transaction branch.
     */
    constructor(
        function: Function1<Any?, Any?>,
        completion: Continuation<Any?>?
    ) : this(completion, function, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        if (variant == 0 || variant == 1) {
            (create(p2 as Continuation<Any?>?, p1 as TableChange?) as ConnectionSuspendLambda).invokeSuspend(Unit)
        } else {
            (create(p2 as Continuation<Any?>?, p1 as Transaction?) as ConnectionSuspendLambda).invokeSuspend(Unit)

            Unit
        }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val uv = if (variant == 0 || variant == 1) {
            ConnectionSuspendLambda(completion, function, variant)
        } else {
            ConnectionSuspendLambda(function, completion)
        }

        uv.receiver = value

        return uv
    }

    override fun invokeSuspend(result: Any?): Any? =
        if (variant == 0 || variant == 1) {
            CoroutineUtils.throwOnFailure(result)

            val change = receiver as TableChange?

            function((change as RawConnectionAccessor).rawConnection)
        } else {
            CoroutineUtils.throwOnFailure(result)

            function(receiver as Transaction?)

            Unit
        }
}
