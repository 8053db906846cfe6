// Named by CoroutineLambda kind 18: the fetch outcome (FetchResult) when the request fails with an IOException; like
// FetchFailure, no HTTP status was received, but the caller keeps no exception.
package unnamed

class FetchError : FetchResult {
    override fun getCode(): Int = FetchFailure.NO_STATUS
}
