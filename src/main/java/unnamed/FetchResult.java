// The outcome of an HTTP fetch of suggestions, trends or remote settings (SearchFetchCoroutine, ConfigFetcher, TrendsFetch, TrendsFetchEvent, TaggedCallback): every outcome has a status code. ParseErrorCode and SuccessResponse implement it.
package unnamed;

public interface FetchResult {
    int getCode();
}
