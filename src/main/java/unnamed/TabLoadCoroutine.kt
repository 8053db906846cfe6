/*
 * Loads the initial open and closed tabs into the activity and restores the selected index. It
 * starts background tasks for closed tabs, for cached tab data that no tab uses, and for widgets.
 * Finally it posts and logs how many tabs were loaded and how long it took.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TabLoadCoroutine(
    private val activity: BrowserActivity,
) {
    suspend operator fun invoke() {
        val timeMark = TimeSource.Monotonic.markNow()

        // Ref holders let the loader write both lists and keep the empty defaults if it writes
        // nothing.
        val tabs = Ref.ObjectRef<List<TabItem>>()
        tabs.element = emptyList()
        val closedTabs = Ref.ObjectRef<List<TabItem>>()
        closedTabs.element = emptyList()
        // Fills both lists
        coroutineScope {
            // coroutineScope waits for every child the loader launches, so both lists are complete
            // before they are read.
            InitialTabsLoader(tabs, activity, closedTabs).run(this)
        }

        if (closedTabs.element.isNotEmpty()) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                ClosedTabsTask(closedTabs, activity).run()
            }
        }

        activity.tabs = tabs.element

        // With no tabs the index is 0. Otherwise the stored index is capped at the last index, so
        // a stored 7 with 3 tabs becomes 2.
        activity.selectedTabIndex =
            if (tabs.element.isEmpty()) {
                0
            } else {
                val store = activity.tabIndexStore.value as TabIndexStoreImpl
                withContext(Dispatchers.IO) {
                    SelectedTabIndexTask(store).run()
                }.coerceAtMost(tabs.element.lastIndex)
            }

        val cachedIds = (activity.tabDataStore.value as TabDataStoreImpl).loadIds()
        // The result is the cached ids that belong to no open or closed tab. For example, cached
        // {1,2,3,4}, open {1} and closed {3} leave {2,4}.
        val garbage = cachedIds.toMutableSet().apply {
            removeAll(tabs.element.map { it.id }.toSet())
            removeAll(closedTabs.element.map { it.id }.toSet())
        }

        activity.lifecycleScope.launch(Dispatchers.IO) {
            SuspendActionTask(activity, garbage).run()
        }

        activity.lifecycleScope.launch(Dispatchers.IO) {
            WidgetCoroutineLambda(tabs, activity).run()
        }

        // The elapsed time stops after the background tasks are launched, not when they finish.
        val elapsed = timeMark.elapsedNow()
        (activity.tabInfo.bus as EventBus).post(TabDataLoadEvent(tabs.element.size, elapsed))
        Notifier.sendMessage(
            activity.logger,
            "Initial tab data loaded: ${tabs.element.size} (${elapsed.inWholeMilliseconds}ms)",
        )
    }
}
