package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BookmarkPickFragment's shortcut icon (fragment, picked site, continuation slot, kind 4), run blocking on the IO
 * dispatcher: the site's saved favicon from the fragment's favicon manager (its appStateLazy), or null (the fragment
 * then tints its default drawable). IconLoader and LoadIconJob do the same for the other pickers.
 */
class IconLoadTask(
    private val fragment: BookmarkPickFragment,
    private val site: BookmarkNode,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        ((fragment.appStateLazy as Lazy<*>).value as FaviconLoaderImpl).loadFavicon(site.url, continuation)
}
