package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The site dialog's saves (ClickHandler kind 18), launched as (view model, site, continuation slot, kind): kind 1 a host
 * the list does not hold yet (stored, then listed), kind 2 a listed host (stored). The dialog's rows are SiteSettings
 * (permissions as ints 1 DEFAULT, 2 BLOCK, 3 ALLOW); the store keeps SiteSettingsEntry (DownloadPriority).
 * Not built while SiteSettings is not (ParcelCreator).
 */
class SaveSiteAction(
    private val viewModel: SiteViewModel,
    private val site: SiteSettings,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val values = DownloadPriority.values()
        val entry = SiteSettingsEntry(site.host, site.createdAt, site.updatedAt, values[site.geolocation - 1],
            values[site.camera - 1], values[site.microphone - 1], values[site.javascript - 1], values[site.image - 1],
            values[site.popup - 1], values[site.audio - 1])
        viewModel.dao.upsertItem(entry)
        if (kind.toInt() == 1) {
            viewModel.sites.value = (viewModel.sites.value as List<*>) + site
        }
    }
}

/** ClickHandler kind 18's edited copy of the list, published as the listed sites (kind 1). */
class SaveSitesAction(
    private val viewModel: SiteViewModel,
    private val sites: List<*>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sites.value = sites
    }
}
