package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first

suspend fun SiteSettingsFragment.scrollToTop() {
    // Suspends until siteListStore yields a value, so the scroll to position 0 follows that
    // signal.
    siteListStore.first()
    (binding.listView as RecyclerView).scrollToPosition(0)
}

suspend fun SiteSettingsFragment.scrollToTopOnStore() {
    // Emits into the same store that scrollToTop waits on.
    siteListStore.emit(Unit)
}

// Collection never completes normally.
suspend fun SiteSettingsFragment.collectSites() {
    viewModel.sites.flow.collect(SiteSettingsCollector(this, 0))
}

// Collection never completes normally.
suspend fun SiteSettingsFragment.collectEvents() {
    viewModel.events.flow.collect(SiteSettingsCollector(this, 1))
}
