package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The start-up clean-up jobs that BerryBrowserApplication launches in [scope]. Their work in the
 * first commit (HistoryPruner, RequestLogClearer, FaviconRepository's trims) hangs on the other
 * version's Koin graph, which is not built, so both complete at once.
 */
class MaintenanceTasks(val scope: CoroutineScope) {
    suspend fun purgeExpiredData() {}

    suspend fun compactDatabase() {}
}
