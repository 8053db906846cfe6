/*
 * Emits Unit on searchEngineSummary, prompting its collector to rewrite the summary.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

private suspend fun BrowserSettingsFragment.SearchFragment.searchEngineSummaryLoad(){
    searchEngineSummary.emit(Unit)
}
