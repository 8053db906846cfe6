// Names that Kotlin files call and no file declares; joins onto the existing classes where
// one does the job, else written from the calls (only the members they use).
package unnamed

import android.net.Uri
import android.view.View
import kotlin.coroutines.Continuation

/** BitmapLoader3's thumbnail: the favicon that the favicon service stored for the page. */
typealias ThumbnailImage = Favicon

/** A local file opened for reading (BrowserViewAdapter.openStream): its buffered stream and the file. */
class LocalFileInput(@JvmField val stream: java.io.InputStream, @JvmField val file: java.io.File) : java.io.Closeable {
    override fun close() = stream.close()
}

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

/** The stored filter list with this url, or null (in package unnamed: CoroutineBlock kind 8 calls it too). */
suspend fun FilterListEntityDao.findByUrl(url: String): FilterListEntity? = getAll().firstOrNull { it.url == url }
