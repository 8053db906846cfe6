/*
 * Keeps a suggestion preference's country summary current by collecting
 * fragment.trendsCountrySummary with collectLatest. Each value goes to one CountrySummaryUpdate
 * built for the preference and fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.SearchFragment.SuggestionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class TrendsCountryLauncher(private val preference: Preference, private val fragment: SuggestionFragment) : suspend (CoroutineScope) -> Unit {
    /** The form SuggestionFragment launches: the completion comes first and is not kept. */
    constructor(completion: Continuation<*>?, preference: Preference, fragment: SuggestionFragment) : this(preference, fragment)

    /**
     * Lets the object serve as a suspend (CoroutineScope) -> Unit block; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished update when a newer value arrives, and invoke
        // suspends until the flow ends or is cancelled.
        fragment.trendsCountrySummary
            .collectLatest(CountrySummaryUpdate(null, preference, fragment) as suspend (Any?) -> Unit)
    }
}
