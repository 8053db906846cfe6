package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits a refresh signal into the autocomplete source summary flow.
 */
suspend fun BrowserSettingsFragment.SearchFragment.AutocompleteSourceSummaryCollector2() {
    // The emitted Unit carries no value. The emission itself is the signal for collectors to
    // recompute the summary.
    autocompleteSourceSummary.emit(Unit)
}

/** The coroutine block SearchFragment launches as (fragment, completion); the completion is not kept. */
class AutocompleteSourceSummaryCollector2(private val fragment: BrowserSettingsFragment.SearchFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.AutocompleteSourceSummaryCollector2()
}
