package unnamed

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

// The request and response that CallFactoryNetworkClient.execute maps onto OkHttp and back (members from
// its calls).

/** An HTTP request: url, method, headers and an optional body. */
class RequestData(val url: String, val method: String = "GET", val headers: Map<String, String> = emptyMap(), val body: ByteArray? = null)

/** An HTTP response: status code, headers and the whole body. */
class ResponseData(val code: Int, val headers: Map<String, String>, val body: ByteArray?)

fun RequestData.toRequest(): Request =
    Request.Builder().url(url).headers(headers.toHeaders()).method(method, body?.toRequestBody()).build()

fun Response.toResponseData(): ResponseData =
    ResponseData(code, headers.toMap(), body?.bytes())
