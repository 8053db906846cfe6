package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block DispatchWrapper kind 28 (SiteFragment's search field) launches on the fragment's lifecycle
 * scope as (fragment, the new query, continuation slot, 0) after a new site-list query. No file shows its work:
 * SiteViewModel holds only the query and no list to wait on (ScrollToTopContinuation 0, SiteSettingsFragment's twin,
 * waits for its store and scrolls to the top), so it does nothing.
 */
class SearchContinuation(
    private val fragment: SiteFragment,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
