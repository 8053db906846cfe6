package jp.prideto.berrybrowser.settings_impl.ui.fragment

context(BrowserSettingsFragment.TabsFragment)
suspend fun homepageSummaryFlow() {
    // Emits a bare Unit on homepageSummary; the event itself is the signal.
    homepageSummary.emit(Unit)
}
