// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; invokeSuspend forwards to q and create to o.
package unnamed

import kotlin.coroutines.Continuation

abstract class mz4(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaJoin(arity, completion) {
    final override fun invokeSuspend(result: Result<Any?>): Any? = q(result.fold({ it }, { ContinuationJoin.failure(it) }))
}
