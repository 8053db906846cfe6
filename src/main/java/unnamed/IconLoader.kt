package unnamed

import jp.prideto.berrybrowser.bookmark.model.BookmarkSite
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bookmark picker's shortcut icon (kind 0): the site's saved favicon from the fragment's
 * favicon service, or null; BookmarkPickerFragment runs it with Blocking.run.
 */
class IconLoader(
    private val fragment: BookmarkPickerFragment,
    private val site: BookmarkSite,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (fragment.dispatcher.value as FaviconLoaderImpl).loadFavicon(site.url, continuation)
}
