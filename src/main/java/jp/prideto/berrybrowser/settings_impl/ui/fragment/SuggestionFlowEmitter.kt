/*
 * Emits Unit into the suggestion fragment's autocompleteSourceSummary flow, signalling its
 * collectors.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

suspend fun BrowserSettingsFragment.SearchFragment.SuggestionFragment.SuggestionFlowEmitter() {
    autocompleteSourceSummary.emit(Unit)
}
