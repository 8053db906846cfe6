/*
 * Publishes the successfully loaded filter lists to the view model, leaving out any list that
 * names an excluded source. It then flags whether any lists were dropped and writes an optional
 * debug log line. Last, it marks loading as done under the shared mutex and sends a signal on the
 * checker if a reload was requested.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.FilterListEntity as AdBlockEntity

internal class FilterListsCoroutine(
    private val viewModel: BrowserViewModel,
    private val mutex: Mutex,
    private val loaded: Ref.BooleanRef,
    private val reloadPending: Ref.BooleanRef,
    private val checker: AdBlockChecker,
) {
    suspend operator fun invoke(results: List<AdBlockEntity>) {
        // Excluded URLs are stored one per line, and blank lines are dropped so they never match.
        val excluded =
            (AppServices.current.prefs() as AppPreferences)
                .badFilterListUrls.lineSequence()
                .filter { it.isNotBlank() }
                .toList()
        // Keep successful lists that contain none of the excluded entries
        viewModel.filterLists =
            results
                .filter { it.state == LoadState.SUCCEEDED }
                .filter { entity -> entity.sources.lineSequence().none(excluded::contains) }
        // The count covers both failed and excluded lists. For example, 10 results with 2 failed
        // and 1 excluded gives 7 kept and 3 errors.
        val errors = results.size - viewModel.filterLists.size
        AdBlockState.hasFilterListErrors.value = errors > 0

        if ((AppServices.current.debugLog() as DebugLog).isEnabled()) {
            val list =
                buildString {
                    append("[ad] Filter lists collected: ")
                    append(results.size)
                    if (errors > 0) {
                        append(" ($errors error)")
                    }
                }
            Notifier.sendMessage(viewModel.logger, list)
        }

        // The flags are checked and set under the mutex, so a reload request made while loading is
        // seen here and not lost.
        mutex.withLock {
            loaded.element = true
            if (reloadPending.element) {
                checker.send(Unit)
            }
        }
    }
}
