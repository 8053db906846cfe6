package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The favicon service under the name the list coroutines cast it to. */
typealias FaviconRepositoryImpl = FaviconLoaderImpl

/** The page's stored favicon (a Favicon or null), called from the hubs' state machines with their continuation. */
fun FaviconLoaderImpl.getFavicon(url: String, continuation: Continuation<Any?>): Any? = loadFavicon(url, continuation)

/** The page's stored favicon, or null. */
suspend fun FaviconLoaderImpl.findFavicon(url: String): Favicon? =
    suspendCoroutineUninterceptedOrReturn<Any?> { loadFavicon(url, it) } as Favicon?
