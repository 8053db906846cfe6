package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The start-up clean-up jobs that BerryBrowserApplication launches in [scope]. Both complete at once: their
 * work in the project (HistoryPruner's 90-day FaviconRepository trims, RequestLogClearer) is not run
 * from here, and no file gives RequestLogClearer a cut-off.
 */
class MaintenanceTasks(val scope: CoroutineScope) {
    suspend fun purgeExpiredData() {}

    suspend fun compactDatabase() {}
}
