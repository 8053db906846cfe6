/*
 * Clearing runs in two steps: run first holds back kinds 0, 1, 2 and any unlisted kind until
 * startup leaves the loading state, then times cleanup and passes the duration to logElapsed. Both
 * methods switch on the same kind values, so a new kind needs a branch in each.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.measureTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Clears one kind of browsing data, picked by [kind], and logs how long it took.
 */
class ClearDataAction(
    private val context: DataManager,
    private val stores: DataManager,
    private val kind: Int,
) {
    /** Startup state in which clearing has to wait first */
    private val mode = LoadState.LOADING_BY_STARTUP

    suspend fun run() {
        // Browsing, search and download history and site settings don't wait for startup
        if (kind !in 3..6) {
            // Suspends on first only while startup is still loading; otherwise clearing goes ahead
            // at once.
            if (StartupState.state.value == mode) {
                StartupState.state.first { it != mode }
            }
        }

        // Only cleanup is timed, so time spent waiting for startup is not in the log.
        measureTime {
            cleanup()
        }.logElapsed()
    }

    private suspend fun cleanup() {
        when (kind) {
            0 -> stores.cookies.clearCookies()
            1 -> stores.siteData.clearSiteData()
            2 -> withContext(Dispatchers.IO) { stores.passwords.deleteAll() }
            // coroutineScope returns only once every coroutine started inside it has finished.
            3 -> coroutineScope { stores.clearBrowsingHistory() }
            4 -> {
                clearStore(stores.searchHistory)
                // The cached search entries and their count are reset together with the store.
                stores.searchCache.entries = Defaults.EMPTY
                stores.searchCache.count = 0
            }
            5 -> clearStore(stores.downloads)
            6 -> withContext(Dispatchers.IO) { stores.siteSettings.deleteAll() }
            else -> stores.cookies.clearSessionCookies()
        }
    }

    private fun Duration.logElapsed() {
        val message = when (kind) {
            0 -> "Cleared cookies ("
            1 -> "Cleared site data ("
            2 -> "Cleared passwords ("
            3 -> "Cleared browsing history ("
            4 -> "Cleared search history ("
            5 -> "Cleared download history ("
            6 -> "Cleared site settings ("
            else -> "Cleared session cookies ("
        }
        // Each message ends with an open parenthesis that the "ms)" suffix closes, around the
        // whole milliseconds.
        LogUtils.logTimed(message, inWholeMilliseconds, "ms)", context.log)
    }
}
