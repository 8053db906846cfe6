package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment

internal suspend inline fun WebSettingsFragment.updateUserAgentSummary() {
    // Unit carries no data; each emission is purely a change signal.
    userAgentSummary.emit(Unit)
}
