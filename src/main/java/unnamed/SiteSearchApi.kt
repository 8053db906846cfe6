package unnamed

/**
 * The remote site search that RemoteSiteRepository.fetchRemoteSites asks (on the IO dispatcher) for up to
 * `limit` sites matching `query` since `minDate`. No file implements it.
 */
interface SiteSearchApi {
    suspend fun search(query: String, limit: Int, minDate: Long): List<ApiSiteEntry>
}
