// Thin joins onto OkHttp's public API for CoroutineLambda kind 18 (a GET with 10 s timeouts whose
// response code picks the result): gr6.b = the timeout's checkDuration (ar5) (ar5).
package unnamed

object gr6 {
    @JvmStatic
    fun b(millis: Long): Int = ar5.b(millis)
}
