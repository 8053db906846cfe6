/*
 * Emits Unit into translationLanguageSummary, the flow LanguageFlowCollector collects.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

suspend fun BrowserSettingsFragment.LanguageFragment.LanguageFlowEmitter() {
    translationLanguageSummary.emit(Unit)
}
