/*
 * Persists tab data, tab state ids and closed tabs through three DAOs, running each DAO call on
 * the IO dispatcher. Every operation except saveTab also logs its elapsed time, and logging is
 * skipped entirely unless debug logging is enabled. Marks come from the monotonic clock, so
 * wall-clock changes don't distort durations.
 */
package unnamed

import androidx.collection.MutableIntList
import jp.prideto.berrybrowser.tab.model.TabData
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TabStorage(
    val tabDao: TabDataDao,
    val stateDao: TabStateDao,
    val closedTabDao: ClosedTabDao,
    val logger: DebugLogger,
) : ActivityProvider {
    override suspend fun loadTabData(): List<TabData> {
        // The mark is taken before switching dispatchers, so the logged time includes the hop to
        // IO as well as the query.
        val mark = TimeSource.Monotonic.markNow()
        return withContext(Dispatchers.IO) {
            tabDao.getAll()
        }.also {
            // Logging runs after the result returns from IO, back on the caller's context.
            logElapsed(0, mark.elapsedNow(), "loadTabData")
        }
    }

    override suspend fun saveTabData(tabs: List<TabData>) {
        val mark = TimeSource.Monotonic.markNow()
        withContext(Dispatchers.IO) {
            tabDao.replaceAll(tabs)
        }
        logElapsed(0, mark.elapsedNow(), "saveTabData")
    }

    override suspend fun saveTab(snapshot: TabSnapshot) {
        withContext(Dispatchers.IO) {
            // The snapshot writes itself through this storage while on IO; unlike the other
            // operations, this one is not timed.
            snapshot.writeTo(this@TabStorage)
        }
    }

    override suspend fun listStates(): MutableIntList {
        val mark = TimeSource.Monotonic.markNow()
        return withContext(Dispatchers.IO) {
            stateDao.getIds()
        }.also {
            logElapsed(0, mark.elapsedNow(), "listStates")
        }
    }

    override suspend fun deleteStates(ids: MutableIntList) {
        val mark = TimeSource.Monotonic.markNow()
        withContext(Dispatchers.IO) {
            stateDao.delete(ids)
        }
        logElapsed(0, mark.elapsedNow(), "deleteStates")
    }

    /**
     * A positive tabId prints as six-digit hex, e.g. 255 becomes "#0000ff". Every caller here
     * passes 0, so messages read "[tab] Storage saveTabData (12ms)".
     */
    fun logElapsed(tabId: Int, elapsed: Duration, operation: String) {
        // Returning before building the string means disabled logging allocates nothing.
        if (!AppDebug.config().isLoggingEnabled()) return

        val message = buildString {
            append("[tab] ")
            if (tabId > 0) {
                append("#")
                append(Integer.toString(tabId, 16).padStart(6, '0'))
            } else {
                append("Storage")
            }
            append(" ")
            append(operation)
            append(" (")
            // Truncates to whole milliseconds, so sub-millisecond operations log "0ms".
            append(elapsed.inWholeMilliseconds)
            append("ms)")
        }

        logger.log(message)
    }

    override suspend fun saveClosedTabs(tabs: List<ClosedTab>) {
        val mark = TimeSource.Monotonic.markNow()
        withContext(Dispatchers.IO) {
            closedTabDao.replaceAll(tabs)
        }
        logElapsed(0, mark.elapsedNow(), "saveClosedTabs")
    }

    override suspend fun loadClosedTabs(): List<ClosedTab> {
        val mark = TimeSource.Monotonic.markNow()
        return withContext(Dispatchers.IO) {
            closedTabDao.getAll()
        }.also {
            logElapsed(0, mark.elapsedNow(), "loadClosedTabs")
        }
    }

    override suspend fun loadClosedTabState(tabs: List<ClosedTab>) {
        val mark = TimeSource.Monotonic.markNow()
        withContext(Dispatchers.IO) {
            // No result is returned; the call's only effect is whatever loadStates does with the
            // given closed tabs.
            closedTabDao.loadStates(tabs)
        }
        logElapsed(0, mark.elapsedNow(), "loadClosedTabState")
    }

}
