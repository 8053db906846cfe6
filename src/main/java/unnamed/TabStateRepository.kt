/*
 * Puts a tab DAO, a state store and a closed-tab DAO behind TabStateStore, forwarding each call
 * and timing it against a monotonic clock. Each timed call logs through the Notifier only when the
 * tab-storage debug flag is on, and every call passes a null tab id, so the label reads "Storage".
 * updateTab runs on the IO dispatcher without timing. update adapts deleteStates to a raw
 * continuation call.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TabStateRepository(
    internal val tabDao: TabDao,
    internal val stateStore: StateStore,
    internal val closedTabDao: ClosedTabDao,
    internal val logger: Notifier
) : TabStateStore {
    override suspend fun loadTabData(): List<TabEntry> {
        // The mark is monotonic, so wall-clock changes don't skew the duration; if the DAO throws,
        // the timing line is skipped and nothing is logged.
        val startTime = TimeSource.Monotonic.markNow()
        val result = tabDao.loadTabData()
        logTiming(null, "loadTabData", startTime.elapsedNow())
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun saveTabData(tabs: List<*>) {
        val startTime = TimeSource.Monotonic.markNow()
        // The cast is unchecked: because of erasure, a list with other element types passes here
        // and fails only where its elements are read.
        tabDao.saveTabData(tabs as List<TabEntry>)
        logTiming(null, "saveTabData", startTime.elapsedNow())
    }

    override suspend fun listStates(): List<TabState> {
        val startTime = TimeSource.Monotonic.markNow()
        val result = stateStore.listStates()
        logTiming(null, "listStates", startTime.elapsedNow())
        return result
    }

    override suspend fun deleteStates(tabIds: Collection<Int>) {
        val startTime = TimeSource.Monotonic.markNow()
        stateStore.deleteStates(tabIds)
        logTiming(null, "deleteStates", startTime.elapsedNow())
    }

    override suspend fun loadClosedTabs(): List<ClosedTabEntry> {
        val startTime = TimeSource.Monotonic.markNow()
        val result = closedTabDao.loadClosedTabs()
        logTiming(null, "loadClosedTabs", startTime.elapsedNow())
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun saveClosedTabs(closedTabs: List<*>) {
        val startTime = TimeSource.Monotonic.markNow()
        closedTabDao.saveClosedTabs(closedTabs as List<ClosedTabEntry>)
        logTiming(null, "saveClosedTabs", startTime.elapsedNow())
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadClosedTabState(tabTitleKeys: List<*>) {
        val startTime = TimeSource.Monotonic.markNow()
        closedTabDao.loadClosedTabState(tabTitleKeys as List<ClosedTabEntry>)
        logTiming(null, "loadClosedTabState", startTime.elapsedNow())
    }

    suspend fun updateTab(tab: BrowserTab) {
        // Unlike the interface methods, this switches to IO itself and is neither timed nor
        // logged.
        withContext(Dispatchers.IO) { tabDao.updateTab(tab) }
    }

    /**
     * SuspendActionTask kind 9's update with the cached tab ids that neither an open nor a closed tab
     * holds (TabLoadCoroutine): their saved states are deleted. In the state machine's continuation
     * form: the result, or COROUTINE_SUSPENDED.
     */
    fun update(ids: Set<*>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val block: suspend () -> Unit = { deleteStates(ids as Collection<Int>) }
        // The block starts on the caller's thread with no dispatcher; if deleteStates suspends,
        // COROUTINE_SUSPENDED is returned and the continuation is resumed with the result later.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun logTiming(tabId: Int?, operation: String, elapsedTime: Duration) {
        if (!AppContainer.INSTANCE.debugSettings.isTabStorageLog) return

        val prefix = "[tab] "
        // A non-null id such as 255 becomes hex "ff", left-padded with spaces to eight characters
        // after a "#"; a null id gives "Storage".
        val idPart = tabId?.let {
            val hex = Integer.toString(it, 16)
            val padded = hex.padStart(8)
            "#$padded"
        } ?: "Storage"

        // This produces, for example, "[tab] Storage listStates (12ms)", where inWholeMilliseconds
        // drops any fraction of a millisecond.
        val logMessage = "$prefix$idPart $operation (${elapsedTime.inWholeMilliseconds}ms)"
        logger.sendMessage(logMessage)
    }
}
