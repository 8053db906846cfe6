// Names that kt26c's Kotlin files (groups26/KT3.txt) call and no file declares; joins onto the existing classes where
// one does the job, else written per decisions 11/96/105 (members from the calls; guesses in kt26c-findings.md).
package unnamed

import android.net.Uri
import android.view.View
import kotlin.coroutines.Continuation

/** BitmapLoader3's thumbnail: the favicon that the favicon service stored for the page. */
typealias ThumbnailImage = Favicon

/** True when the icon does not stand out from [background] (the inverse of [Favicon.contrastsWith]). */
fun Favicon.matchesBackground(background: Int): Boolean = !contrastsWith(background)

/** The favicon stored for [url], null, or COROUTINE_SUSPENDED (a state machine's call). */
fun FaviconManager.resolve(url: String, continuation: Continuation<Any?>): Any? =
    (this as FaviconLoaderImpl).loadFavicon(url, continuation)

/** A listed file's address: its file: URI. */
val FileItem.url: String
    get() = Uri.fromFile(file).toString()

/** The row's frame whose alpha BitmapLoader3 raises behind an icon: the row's root. */
val SiteItemBinding.frame: View
    get() = root

/** The url a picker row loads its favicon by: a url row's address, else none. */
val ListItem.url: String
    get() = (this as? UrlItem)?.url.orEmpty()

/** The url an icon row loads its favicon by (BitmapLoadCoroutine's last kind, which no file creates): its entry name. */
val IconItem.url: String
    get() = entryName

private val pageItemFavicons = java.util.WeakHashMap<PageItem, Favicon?>()

/** The favicon last loaded for a page row (BitmapLoadCoroutine kind 11 stores it when the row still matches). */
var PageItem.favicon: Favicon?
    get() = pageItemFavicons[this]
    set(value) { pageItemFavicons[this] = value }
