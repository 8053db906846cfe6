package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * HistoryFragment's shortcut icon (fragment, entity, continuation slot, kind 16), run blocking on the IO
 * dispatcher when a picked entry becomes a launcher shortcut: the entry's saved favicon from the fragment's
 * favicon loader, or null (the fragment then tints its default drawable). IconLoader is the bookmark picker's twin.
 */
class LoadIconJob(
    private val fragment: HistoryFragment,
    private val entity: HistoryEntity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (fragment.faviconLoader.value as FaviconLoaderImpl).loadFavicon(entity.url, continuation)
}
