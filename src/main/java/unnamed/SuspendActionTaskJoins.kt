// Calls of SuspendActionTask's state machines in Java's continuation form, for members Kotlin sees as suspend.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** StateSaverImpl.save (Java: save(Continuation)) as kind 6 calls it: the result, or COROUTINE_SUSPENDED. */
fun StateSaverImpl.save(continuation: Continuation<Any?>): Any? =
    suspend { save() }.startCoroutineUninterceptedOrReturn(continuation)
