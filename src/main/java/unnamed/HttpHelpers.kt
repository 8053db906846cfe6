// Thin join onto OkHttp's public API for SuspendLambdaSwitch kind 22: parse the address, run the call.
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object HttpHelpers {
    /** The parsed address, or null when it is null or not an http(s) URL. */
    @JvmStatic
    fun parseUrl(url: String?): HttpUrl? = url?.toHttpUrlOrNull()

    /** Enqueues the call and resumes [continuation] with its Response (or its IOException); cancelling cancels the call. */
    @JvmStatic
    fun execute(call: Call, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { await(call) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun await(call: Call): Response = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) = cont.resume(response) { response.close() }
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
        })
    }
}
