// Named only by CallbackDispatcher.run (kind 16, launched in an ActionDialogFragment's scope) and DispatchLambda2 kind 16
// (kind 19, launched after a failure), both created as (2, kind, continuation slot). The block captures
// nothing and what it does shows in no file, so it does nothing.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ErrorHandler2(private val arity: Int, private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
