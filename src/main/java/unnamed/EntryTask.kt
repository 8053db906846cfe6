// CoroutineLambda kind 7's block (ResourceFragment's delete): deletes the entry's file in the resources
// directory through FileAccessCoroutine variant 0 on the view model's store; reports false without a name.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EntryTask(private val runner: TaskRunner3, private val name: String?, completion: Continuation<Any?>?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { name?.let { FileAccessCoroutine(runner, it).run() } ?: false }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
