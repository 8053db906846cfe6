/*
 * A suspend block run with a CoroutineScope. An integer kind picks one of eight jobs, using
 * target, index and argument: clearing data and notifying, refreshing stored entry metrics,
 * loading history with shrinking limits, deleting a history entry, clearing safe-mode data with a
 * toast, reading a file, or editing tab settings. The public constructors only reorder these same
 * fields, and the HistoryLoader one fixes kind 3. Kinds 3 and 6 return their loaded data. Every
 * other kind returns Unit.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import java.io.File
import java.util.concurrent.CancellationException
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class SuspendAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val index: Int,
    private val argument: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * This argument-first form leaves target null, so only kinds that ignore target, such as 1 and
     * 6, can use it.
     */
    constructor(argument: Any?, index: Int, kind: Int) : this(kind, null, index, argument)

    constructor(target: Any?, index: Int, argument: Any?, kind: Int) : this(kind, target, index, argument)

    constructor(target: Any?, argument: Any?, index: Int, kind: Int) : this(kind, target, index, argument)

    constructor(loader: HistoryLoader) : this(3, null, 0, loader)

    override suspend fun invoke(p1: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val activity = target as BrowserActivity
                (activity.dataManager.value as DataManagerImpl).clear(index)
                val item = argument as ActionItemImpl
                activity.notifier().show(2131886638, item.name.toString())
                Unit
            }
            1 -> {
                val store = argument as SettingsStore2
                val dao = store.dao
                // If no entry exists for index, the job returns Unit without doing any IO.
                val entry = dao.find(index) ?: return Unit
                val metrics = withContext(
                    Dispatchers.IO,
                    LoadMetricsTask(store.metricsSource as MetricsSourceImpl, entry, null),
                )
                // A null metrics result clears all four fields instead of keeping the old values.
                entry.width = metrics?.width
                entry.height = metrics?.height
                entry.scrollX = metrics?.scrollX
                entry.scrollY = metrics?.scrollY
                saveEntry(dao, entry)
                Unit
            }
            2 -> {
                val helper = (target as FragmentHolder).helper()
                ContextActions.perform(helper, argument as Context, index)
                Unit
            }
            3 -> {
                val scope = p1
                // 読み込みに失敗したら件数を半分にして再試行する
                var limit = 4096
                while (limit >= 512) {
                    try {
                        val loader = argument as HistoryLoader
                        return loader.repository.loadEntries(limit)
                    } catch (e: IllegalStateException) {
                        // CancellationException is a subclass of IllegalStateException.
                        // ensureActive rethrows if the scope was cancelled, so a cancellation is
                        // not retried as a load failure.
                        if (e is CancellationException) scope.ensureActive()
                        limit /= 2
                    }
                }
                emptyList<Any?>()
            }
            4 -> {
                val fragment = target as HistoryListFragment
                val repository = fragment.repository.value as HistoryRepository
                val historyEntry = argument as HistoryEntry
                deleteEntry(repository, historyEntry)
                val state = fragment.state()
                // The state is marked changed and any running job is cancelled. Only index 0 also
                // refreshes the adapter.
                state.changed = true
                state.job?.cancel()
                if (index == 0) {
                    fragment.adapter.refresh(HistoryFragmentAction(fragment, 0))
                }
                Unit
            }
            5 -> {
                val fragment = target as SafeModeFragment
                (fragment.dataManager as DataManagerImpl).clear(index)
                (argument as Toast?)?.cancel()
                ViewUtils.makeToast(fragment, 2131886653)?.show()
                Unit
            }
            6 -> {
                val holder = argument as LocalHolder
                val file = (holder.source as FileSourceImpl).getFile(index) as File
                // The file is read on the IO dispatcher, and its result is this job's return
                // value.
                withContext(Dispatchers.IO, FileReadTask(file, null))
            }
            else -> {
                val host = target as SettingsHost
                val tab = argument as BrowserTab
                applyEdit(host.storage, TabUpdateTask2(index, tab, host, null))
                Unit
            }
        }
    }
}
