package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

context(BrowserSettingsFragment.TabsFragment)
@Suppress("UNCHECKED_CAST")
suspend fun homepageSummaryPreferenceUpdate(homepagePreference: Preference) {
    // Each homepageSummary signal reapplies the summary (HomepageSummaryUpdater), and a newer
    // signal cancels an unfinished apply.
    homepageSummary.collectLatest(
        HomepageSummaryUpdater(null, homepagePreference, this@TabsFragment) as suspend (Any?) -> Unit
    )
}

/** The coroutine block TabsFragment launches as (completion, preference, fragment); the completion is not kept. */
class HomepageSummaryPreferenceUpdate(completion: Continuation<*>?, private val preference: Preference, private val fragment: BrowserSettingsFragment.TabsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) { homepageSummaryPreferenceUpdate(preference) }
}
