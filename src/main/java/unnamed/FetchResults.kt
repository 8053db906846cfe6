// The HTTP fetch outcomes (FetchResult) under the names the Kotlin fetchers use: ConfigFetcher's OtherResult and
// SearchFetchCoroutine's ClientError / ServerError / UnexpectedStatus are the same outcomes as the Java classes.
package unnamed

typealias OtherResult = OtherStatusResult
typealias ClientError = ClientErrorResult
typealias ServerError = ServerErrorResult
typealias UnexpectedStatus = OtherStatusResult

/** A 2xx response whose body was there but parsed to nothing (SearchFetchCoroutine). */
class FetchEmpty(private val code: Int) : FetchResult {
    override fun getCode(): Int = code
}
