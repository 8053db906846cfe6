// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl: q is invokeSuspend, n is create(value, completion), o the completion.
package unnamed

import kotlin.coroutines.Continuation

abstract class r01(completion: Continuation<Any?>?) : ContinuationJoin(completion) {
    final override fun invokeSuspend(result: Result<Any?>): Any? = q(result.fold({ it }, { failure(it) }))
}
