package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

suspend fun SiteSettingsFragment.scrollToTop() {
    // Suspends until siteListStore yields a value, so the scroll to position 0 follows that
    // signal.
    siteListStore.first()
    (binding.third as RecyclerView).scrollToPosition(0)
}

suspend fun SiteSettingsFragment.scrollToTopOnStore() {
    // Emits into the same store that scrollToTop waits on.
    siteListStore.emit(Unit)
}

// Collection never completes normally.
suspend fun SiteSettingsFragment.collectSites() {
    viewModel.items.collect(SiteSettingsCollector(this, 0))
}

// Collection never completes normally.
suspend fun SiteSettingsFragment.collectEvents() {
    viewModel.loadedEvent.collect(SiteSettingsCollector(this, 1))
}

/**
 * The coroutine block the site settings screen launches as (fragment, completion, kind): 0 waits
 * for the list and scrolls to the top (after a new query), 1 signals that the list was updated,
 * 2 and 3 collect the view model's sites and events (from onViewCreated). The completion is not kept.
 */
class ScrollToTopContinuation(
    private val fragment: SiteSettingsFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> fragment.scrollToTop()
        1 -> fragment.scrollToTopOnStore()
        2 -> fragment.collectSites()
        else -> fragment.collectEvents()
    }
}
