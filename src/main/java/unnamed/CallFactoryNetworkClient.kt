/*
 * Runs an OkHttp call as a suspending request: the call is enqueued, its callback resumes the
 * coroutine, and the response is parsed and closed before the result returns.
 */
package unnamed

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.io.IOException

class CallFactoryNetworkClient(val callFactory: Call.Factory) {

    suspend fun <T> execute(
        requestData: RequestData,
        parse: suspend (ResponseData) -> T,
    ): T {
        val request = requestData.toRequest()
        val call = callFactory.newCall(request)
        return suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation {
                call.cancel()
            }
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // If the coroutine was cancelled before this resume takes effect, the response
                    // is closed here, because the use block below never receives it.
                    continuation.resume(response) { _ -> response.close() }
                }

                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }
            })
        }.use { response -> parse(response.toResponseData()) }
    }

    /**
     * Two clients are equal when they share the same call factory.
     */
    override fun equals(other: Any?): Boolean {
        return other is CallFactoryNetworkClient && callFactory == other.callFactory
    }

    override fun hashCode(): Int {
        return callFactory.hashCode()
    }

    override fun toString(): String {
        return "CallFactoryNetworkClient(callFactory=$callFactory)"
    }
}
