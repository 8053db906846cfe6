package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference

/** Sets the language preference's summary once, the way LanguageSummaryUpdater does on each signal. */
fun BrowserSettingsFragment.LanguageFragment.applyTranslationLanguageSummary(languagePreference: Preference) {
    LanguageSummaryUpdater(null, languagePreference, this).invokeSuspend(Unit)
}
