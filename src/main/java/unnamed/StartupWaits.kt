// Named only by CoroutineTask kinds 1, 6, 7, 10, 16 and 20 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Process-wide states the action loaders wait on before they read the stores. */
object GlobalStates {
    /** True once the app has initialized; the loaders take the first true value. */
    @JvmField
    val initialized = MutableStateFlow(false)
}

/** The predicate of `first { it }` on a Boolean flow; the kind tells which loader waits. */
open class CheckLambda(arity: Int, completion: Continuation<*>?, @JvmField val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = value as Boolean
}

/** Kind 20's name for the same predicate. */
class PredicateLambda(arity: Int, completion: Continuation<*>?, kind: Byte) : CheckLambda(arity, completion, kind)
