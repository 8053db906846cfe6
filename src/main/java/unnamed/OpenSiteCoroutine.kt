package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opening ten or more sites, launched as (fragment, urls, background, continuation slot, kind) by
 * BookmarkFragment.openSites (kind 0) and ReadingListFragment.openSites (kind 3). The indirect form
 * (SiteOpenerAction: the list written to a file, TYPE_INDIRECT) has no reader of its file in any file, so the
 * urls are handed back the way fewer than ten are: one direct open-sites intent through the fragment's own route.
 */
class OpenSiteCoroutine(
    private val fragment: Any,
    private val urls: List<*>,
    private val background: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = openSitesIntent(urls, background)
        when (fragment) {
            is BookmarkFragment -> fragment.returnIntent(intent)
            is ReadingListFragment -> fragment.routeIntent(intent)
            is HistoryFragment -> fragment.finishWithIntent(intent)
        }
    }

    companion object {
        /** The direct open-sites result the fragments build for fewer than ten urls. */
        fun openSitesIntent(urls: List<*>, background: Boolean): Intent = Intent()
            .putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_DIRECT")
            .putExtra("OpenSiteContract.extra.URLS", urls.map { it as String }.toTypedArray())
            .putExtra("OpenSiteContract.extra.BACKGROUND", background)
    }
}
