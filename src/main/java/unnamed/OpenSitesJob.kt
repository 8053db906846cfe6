package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * HistoryFragment's form of OpenSiteCoroutine, launched as (fragment, urls, background, continuation slot,
 * kind 2) for ten or more sites: the direct open-sites intent is handed back through finishWithIntent.
 */
class OpenSitesJob(
    private val fragment: HistoryFragment,
    private val urls: ArrayList<*>,
    private val background: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.finishWithIntent(OpenSiteCoroutine.openSitesIntent(urls, background))
    }
}
