/*
 * Runs a filter update on the IO dispatcher for the lists in a bit mask. While it runs, those
 * lists are flagged as updating in preferences. Afterwards it posts the mask and the elapsed time
 * as an event.
 */
package unnamed

import android.content.Context
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdBlockSetup(
    val context: Context,
    val eventBus: EventBus,
    val settings: SiteSettingsCoordinator,
    val store: QueryHistoryRepository,
    val prefs: DownloadsDao,
    val lists: FilterListStore?,
    val updater: FilterUpdater?,
    val scheduler: UpdateScheduler,
    val downloader: FilterDownloader?,
    val logger: Notifier?,
    val clock: TimeProvider?,
    val notifier: Disposable?,
    val network: NetworkMonitor?,
) : DataManager {

    override suspend fun setBlockingMode(mode: Int) {
        // A zero mask selects no lists, so nothing is flagged, run or posted.
        if (mode == 0) return

        // Mark the lists in the mask as updating while the update runs.
        val loadPref = AppPrefs.prefs()
        val prefFlags = (AppPrefs.prefs() as FilterPrefsImpl).updatingLists or mode
        (loadPref as FilterPrefsImpl).updatingLists = prefFlags

        // Monotonic time, so wall-clock changes don't skew the measured duration.
        val started = TimeSource.Monotonic.markNow()
        withContext(Dispatchers.IO, FilterUpdateTask2(mode, null, this))

        val elapsed = started.elapsedNow()
        val donePref = AppPrefs.prefs()
        // Clears only this call's bits. For example, updatingLists 0b110 with mode 0b010 leaves
        // 0b100, so flags for other lists stay set.
        val remaining = (AppPrefs.prefs() as FilterPrefsImpl).updatingLists and mode.inv()
        (donePref as FilterPrefsImpl).updatingLists = remaining

        val event = FilterUpdateEvent(mode, elapsed)
        eventBus.post(event)
    }
}
