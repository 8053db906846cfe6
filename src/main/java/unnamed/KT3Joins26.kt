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

/** A local file opened for reading (BrowserViewAdapter.openStream): its buffered stream and the file. */
class LocalFileInput(@JvmField val stream: java.io.InputStream, @JvmField val file: java.io.File) : java.io.Closeable {
    override fun close() = stream.close()
}

// OpenUrlAction2 cases 3 and 8, which no file creates (decision 105).
/** The app context the download store works in (the Koin-bound application Context). */
val DownloadStore.context: android.content.Context
    get() = org.koin.java.KoinJavaComponent.get(android.content.Context::class.java)

/** Where the entity's file is saved: its destination (join). */
var DownloadEntity.path: String?
    get() = destination
    set(value) { destination = value.orEmpty() }

/** A storage-access-framework document that case 3 writes text into and reads back. */
class DocumentTextFile(private val context: android.content.Context, private val document: androidx.documentfile.provider.DocumentFile) {
    /** Writes [text] into the document (into a file named [name] when the document is a folder); false on failure. */
    fun writeText(name: String, text: String): Boolean {
        val target = if (document.isDirectory) document.findFile(name) ?: document.createFile("text/plain", name) else document
        target ?: return false
        return try {
            context.contentResolver.openOutputStream(target.uri, "wt")?.use { it.write(text.toByteArray()) } != null
        } catch (e: java.io.IOException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }

    /** The document's text, or null when it cannot be read. */
    fun readText(): String? = try {
        context.contentResolver.openInputStream(document.uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (e: java.io.IOException) {
        null
    } catch (e: SecurityException) {
        null
    }

    fun uri(): android.net.Uri = document.uri
}

/** The document at [uri] (a folder tree or a single document), or null when there is none. */
fun openDocumentFile(context: android.content.Context, uri: android.net.Uri?): DocumentTextFile? {
    uri ?: return null
    val document = if (android.provider.DocumentsContract.isTreeUri(uri)) androidx.documentfile.provider.DocumentFile.fromTreeUri(context, uri)
        else androidx.documentfile.provider.DocumentFile.fromSingleUri(context, uri)
    return document?.let { DocumentTextFile(context, it) }
}

/** The filter-list DAO (the Koin FilterListEntityDatabase's). */
val FilterListHost.filterListDao: FilterListEntityDao
    get() = org.koin.java.KoinJavaComponent.get<jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase>(jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase::class.java).filterListEntityDao()

/** The stored filter list with this url, or null. */
suspend fun FilterListEntityDao.findByUrl(url: String): FilterListEntity? = getAll().firstOrNull { it.url == url }

/** The filter lists' update state: case 8 clears its pending flag before it adds a list (no file reads it). */
object FilterListUpdateState {
    @JvmField @Volatile var pending: Boolean = false

    fun setPending(value: Boolean) {
        pending = value
    }
}

/** A list screen's state (ToolbarSetupContinuation kind 15 sorts its items; MultiPurposeCoroutine reads skipRefreshKey). */
class ItemListState {
    /** The listed items (no file fills them). */
    @JvmField var items: List<Any?> = emptyList()

    /** Set to skip the next paging refresh key once. */
    @JvmField var skipRefreshKey: Boolean = false
}
