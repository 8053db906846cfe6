package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference

/** Sets the translation language row's summary once from the stored translation language (LanguageSummaryUpdate). */
fun BrowserSettingsFragment.LanguageFragment.applyTranslationLanguageSummary(languagePreference: Preference) {
    LanguageSummaryUpdate(null, languagePreference, this).q(Unit)
}
