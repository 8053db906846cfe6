/*
 * Fetches search suggestions for a query from the currently configured engine, as a suspend
 * lambda. invokeSuspend picks a parser by the config's type and builds a GET request from the URL
 * template, with the encoded query and a User-Agent header. It awaits the call on a client with a
 * five-second timeout. The status and parsed body become a fetch result, which is recorded as an
 * event with the elapsed time. A success returns its items and the other known outcomes return
 * null. Config, parser holder, result holder and start mark are kept in fields across the
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.io.BufferedInputStream
import java.io.Closeable
import java.io.IOException
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.TaggedItem as SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope

class SearchFetchCoroutine(
    @JvmField val engine: SearchEngineHolder,
    @JvmField val query: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * The time mark taken before the request. The recorded event's duration is measured from it.
     */
    @JvmField
    var startMark: Long = 0L

    @JvmField
    var config: SearchEngineConfig? = null

    @JvmField
    var spec: ComponentHolder3? = null

    /**
     * A holder whose value carries the fetch result from response handling to event recording.
     */
    @JvmField
    var outcome: ResultRef? = null

    @JvmField
    var started: Boolean = false

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (create(scope, completion) as SearchFetchCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> =
        SearchFetchCoroutine(engine, query, completion as Continuation<Any?>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val started = this.started
        val engine = this.engine
        val startMark: Long
        val config: SearchEngineConfig
        val spec: ComponentHolder3
        val outcome: ResultRef
        // call is built and awaited only on the first run. On resumption the response comes from
        // result instead.
        lateinit var call: HttpCall
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            startMark = this.startMark
            outcome = this.outcome!!
            spec = this.spec!!
            config = this.config!!
        } else {
            result.throwOnFailure()
            startMark = TimeMarks.markNow()
            config = engine.configs.current()
            // Only the two listed config types get a parser. Any other type makes the coroutine
            // return null with no request sent and no event recorded.
            val holder = when (config.type) {
                "standard" -> ComponentHolder3(config, GoogleSearch(), 16)
                "duckduckgo" -> ComponentHolder3(config, DuckDuckGoSearch(), 16)
                else -> null
            }
            if (holder == null) {
                return null
            }
            spec = holder

            val requestBuilder = RequestBuilder(8)
            // Each %s in the template is replaced by the query, URL-encoded as UTF-8. For example,
            // a template ending in q=%s with the query "a b" ends in q=a+b.
            requestBuilder.url(
                (spec.config as SearchEngineConfig).urlTemplate.replace("%s", URLEncoder.encode(query, "utf-8"), false)
            )
            val userAgent = config.userAgent
            val userAgents = engine.userAgents
            // If the config names a user agent, it is resolved through the provider; otherwise the
            // provider's default is used.
            HttpSupport.addHeader(
                requestBuilder,
                "User-Agent",
                if (userAgent != null) (userAgents as UserAgentProvider).resolve(userAgent)
                else (userAgents as UserAgentProvider).defaultUserAgent()
            )
            requestBuilder.method("GET", null)
            val request = requestBuilder.build()

            // The client is built from the provider's client with a five-second limit. The limit
            // is set both as a duration and as milliseconds converted to Int, that is 5000.
            val clientBuilder = (engine.httpClients as HttpClientProvider).client().newBuilder()
            clientBuilder.setTimeout(5.toDuration(DurationUnit.SECONDS).toJavaDuration())
            clientBuilder.timeoutMillis = Numbers.toInt(5.toDuration(DurationUnit.SECONDS).toJavaDuration().toMillis())
            val client = HttpClient(clientBuilder)
            call = HttpCall(client, request)
            outcome = ResultRef()
        }

        try {
            val response: Any?
            if (started) {
                response = result.getOrThrow()
            } else {
                // Fields are saved before await because await may suspend. invokeSuspend then
                // resumes with the response in result and restores these values from the fields.
                this.config = config
                this.spec = spec
                this.outcome = outcome
                this.startMark = startMark
                this.started = true
                response = HttpSupport.await(call, this)
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            (response as Closeable).use { closeable ->
                val httpResponse = closeable as HttpResponse
                val body = httpResponse.body
                val code = httpResponse.code
                // A 2xx status with a body is parsed, and a null parse becomes FetchEmpty. For
                // example, 200 with a body the parser rejects as null gives FetchEmpty(200).
                if (code in 200..299 && body != null) {
                    try {
                        val stream = body.source().inputStream()
                        val buffered = if (stream is BufferedInputStream) stream else BufferedInputStream(stream, 8192)
                        val items = (spec.parser as SuggestionParser).parse(buffered)
                        outcome.value = if (items != null) FetchSuccess(code, items) else FetchEmpty(code)
                    } catch (e: IOException) {
                        outcome.value = FetchFailure(e)
                    }
                } else {
                    // Other cases are sorted by code range: 404 gives ClientError, 503 gives
                    // ServerError, and anything else, such as 302 or a 200 without a body, gives
                    // UnexpectedStatus.
                    outcome.value = if (code in 400..499) {
                        ClientError(code)
                    } else if (code in 500..599) {
                        ServerError(code)
                    } else {
                        UnexpectedStatus(code)
                    }
                }
            }
        } catch (e: IOException) {
            // An IOException thrown while awaiting, on resumption or while closing the response
            // becomes FetchFailure, so an event is still recorded.
            outcome.value = FetchFailure(e)
        }

        // The event is recorded for every outcome that reaches this point, failures included,
        // before the result decides the return value.
        val event = FetchEvent(config, outcome.value as FetchResult, TimeMarks.elapsedSince(startMark))
        (engine.events as SearchEventRecorder).record(event)
        val fetchResult = outcome.value as FetchResult
        if (fetchResult is FetchSuccess) {
            return fetchResult.items
        }
        // Known non-success results return null. Any other result type goes to
        // BranchErrors.unmatched.
        if (fetchResult !is FetchEmpty && fetchResult !is ClientError && fetchResult !is ServerError && fetchResult !is UnexpectedStatus) {
            if (fetchResult is FetchFailure) {
                return null
            }
            BranchErrors.unmatched()
        }
        return null
    }
}
