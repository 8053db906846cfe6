// Thin joins onto OkHttp's public API for CoroutineLambda kind 18 (a GET with 10 s timeouts whose
// response code picks the result): v44.a = the call enqueued and awaited (HttpHelpers.execute), gr6.b = the
// timeout's checkDuration (ar5) (ar5).
package unnamed

import kotlin.coroutines.Continuation
import okhttp3.Call

object v44 {
    @JvmStatic
    fun a(call: Call, continuation: Continuation<Any?>): Any? = HttpHelpers.execute(call, continuation)
}

object gr6 {
    @JvmStatic
    fun b(millis: Long): Int = ar5.b(millis)
}
