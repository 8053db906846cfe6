/*
 * Emits Unit into translationLanguageSummary, exactly as LanguageFlowEmitter does.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

suspend fun BrowserSettingsFragment.LanguageFragment.LanguageFlowEmitterAlt() {
    translationLanguageSummary.emit(Unit)
}
