/*
 * Reapplies the translation language summary on each translationLanguageSummary emission,
 * cancelling any unfinished apply when a newer one arrives.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.flow.collectLatest

context(BrowserSettingsFragment.LanguageFragment)
suspend fun translationLanguageSummaryUpdate(languagePreference: Preference) {
    translationLanguageSummary.collectLatest {
        applyTranslationLanguageSummary(languagePreference)
    }
}
