package unnamed

import android.content.Context
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * SiteListAdapter's favicon load for a bookmark row, launched on every full bind with what the bind captured: the
 * same work FaviconLoadCoroutine does for BrowserListAdapter's rows. The icon is shown only when one is found and
 * the row still holds the position it was bound at; otherwise the placeholder the bind set stays. ModuleLoader
 * also registers a Koin bean under this class (BrowsingBeanFactory kind 4, whose body is in no file).
 */
class FaviconLoader(
    private val adapter: SiteListAdapter,
    private val entry: BookmarkNode,
    private val holder: ItemViewHolder,
    private val position: Int,
    private val binding: ViewBinding,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = entry.url ?: return
        val loader = adapter.faviconManager as FaviconLoaderImpl
        val favicon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.loadFavicon(url, it) } as Favicon?
        if (favicon == null || holder.adapterPosition != position) {
            return
        }
        val icon = (binding as SiteItemBinding).favicon
        icon.setImageBitmap(favicon.bitmap)
        // Clearing the tint lets the favicon show its own colours.
        icon.imageTintList = null
    }
}
