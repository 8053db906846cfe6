package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.flow.collectLatest

context(BrowserSettingsFragment.TabsFragment)
suspend fun homepageSummaryPreferenceUpdate(homepagePreference: Preference) {
    // Each homepageSummary signal reapplies the summary, and a newer signal cancels an unfinished
    // apply.
    homepageSummary.collectLatest {
        applyHomepageSummary(homepagePreference)
    }
}
