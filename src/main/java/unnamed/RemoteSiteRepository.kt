/*
 * Builds site entries either from local history through the DAO or from the remote search API.
 * Both return an empty list for a non-positive limit without querying.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteSiteRepository(
    private val dao: HistoryRepository,
    private val api: SiteSearchApi,
) : SiteSource {
    suspend fun fetchSites(q: String, minDate: Long, limit: Int) = if (limit <= 0) emptyList<ApiSiteEntry>() else {
        // A minDate of -1 means no date bound, so the latest entries for q are listed instead.
        val list = if (minDate != -1L) {
            dao.advancedSearchIn(q, minDate, limit)
        } else {
            dao.listLatest(q, limit)
        }
        list.map {
            // Entries without a title fall back to their URL.
            ApiSiteEntry(it.title ?: it.url, it.url, null)
        }
    }

    suspend fun fetchRemoteSites(q: String, minDate: Long, limit: Int) = if (limit <= 0) emptyList<ApiSiteEntry>() else {
        val list = withContext(Dispatchers.IO) {
            api.search(q, limit, minDate)
        }
        list.map {
            ApiSiteEntry(it.title, it.url, null)
        }
    }
}
