package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The start-up clean-up jobs that BerryBrowserApplication launches in [scope]. Their work in the
 * first commit (HistoryPruner's 90-day FaviconRepository trims, RequestLogClearer) is not built:
 * HistoryPruner's owner (ThumbnailOwner) is in no file and its bookmark half takes the unbuilt
 * ItemSelectionTracker; no file gives RequestLogClearer a cut-off. So both complete at once.
 */
class MaintenanceTasks(val scope: CoroutineScope) {
    suspend fun purgeExpiredData() {}

    suspend fun compactDatabase() {}
}
