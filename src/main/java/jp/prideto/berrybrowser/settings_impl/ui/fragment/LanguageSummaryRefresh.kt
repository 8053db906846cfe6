/*
 * Sends one Unit into the LanguageFragment's translationLanguageSummary and suspends until emit
 * returns; it touches no other state.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.LanguageFragment

class LanguageSummaryRefresh(private val fragment: LanguageFragment) {
    suspend operator fun invoke() {
        // Refresh the translation language summary
        fragment.translationLanguageSummary.emit(Unit)
    }
}
