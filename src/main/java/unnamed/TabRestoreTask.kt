/*
 * Loads the saved open and closed tabs for a BrowserActivity, gives the activity its initial tabs
 * and selected index, and starts background jobs. Both lists start empty and are filled through
 * Ref holders by TabDataLoader, which ScopedWork.runAll runs before anything reads them. Follow-up
 * jobs are launched on the activity's lifecycleScope with Dispatchers.IO and are not awaited. As a
 * result, this method posts a TabLoadedEvent and writes its log line without waiting for them.
 */
package unnamed

import androidx.collection.MutableIntList
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabRestoreTask(
    private val activity: BrowserActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val start = ElapsedTimer.elapsedNanos()

        val tabs = Ref.ObjectRef<List<TabEntity>>()
        tabs.element = emptyList()
        val closedTabs = Ref.ObjectRef<List<ClosedTabEntity>>()
        closedTabs.element = emptyList()

        ScopedWork.runAll(TabDataLoader(tabs, activity, closedTabs, null))

        if (closedTabs.element.isNotEmpty()) {
            // Launched before initialTabs is assigned, so this job runs concurrently with the rest
            // of this method.
            activity.lifecycleScope.launch(Dispatchers.IO, block = ActivityTabsJob(activity, closedTabs, null, 5))
        }

        activity.initialTabs = tabs.element
        // With no tabs the index is 0. Otherwise the stored selection is read on the IO
        // dispatcher, which suspends here, and is passed to capIndex together with the tab list's
        // last index.
        activity.initialTabIndex = if (tabs.element.isEmpty()) {
            0
        } else {
            val store = activity.selectedTabStore
            EntityAdapter.capIndex(
                withContext(Dispatchers.IO, SelectedTabQuery(store, null)),
                CollectionIndices.lastOf(tabs.element),
            )
        }

        val tabIds = HashSet2()
        for (tab in tabs.element) {
            tabIds.add(tab.id)
        }

        val closedTabIds = HashSet2()
        for (closed in closedTabs.element) {
            closedTabIds.add(closed.tab.id)
        }

        // Stored states that belong to neither an open nor a closed tab.
        val orphanIds = MutableIntList()
        val stateIds = activity.tabGroupStore.listStates()
        for (i in 0 until stateIds.size) {
            val id = stateIds[i]
            if (!(tabIds.contains(id)) && !(closedTabIds.contains(id))) {
                orphanIds.add(id)
            }
        }

        // The orphan ids and the tab list go to separate IO jobs, launched only after the
        // selection has been settled.
        activity.lifecycleScope.launch(Dispatchers.IO, block = ActivityIdsJob(activity, orphanIds, null, 9))
        activity.lifecycleScope.launch(Dispatchers.IO, block = TabsActivityJob(tabs, activity, null, 7))

        // The elapsed time covers loading, the selection query and the orphan scan, but not the
        // launched jobs.
        val elapsed = Durations.since(start)
        activity.getHistoryStore().bus.post(TabLoadedEvent(tabs.element.size, elapsed))

        FileLogger.log(
            activity.getRecentTabsHolder(),
            "Initial tab data loaded: ${tabs.element.size} (${DurationUtils.toMillis(elapsed)}ms)",
        )
    }
}
