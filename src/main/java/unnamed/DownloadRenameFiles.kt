// Named only by CoroutineBlock kind 3 (the downloads rename, which BrowserSuspendLambda kind 28 runs for the downloads
// screen's rename dialog); members from its calls: the saved file of a download row is renamed where it lies (a content
// Uri through its document provider, a file Uri on disk), and a row whose download is still under way is not renamed.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import java.io.File

object DocumentFiles {
    /** The saved file at [uri] as a renamable document; null for no Uri. */
    @JvmStatic
    fun fromUri(context: Context, uri: Uri?): DownloadDocument? = uri?.let { DownloadDocument(context, it) }
}

/** A download's saved file; [uri] follows a rename (a provider may give the document a new Uri). */
class DownloadDocument(private val context: Context, private var uri: Uri) {
    /**
     * Gives the file the display name [displayName]; false when the file or its provider refuses. The document keeps its
     * type, so [mimeType] changes nothing here.
     */
    fun rename(mimeType: String, displayName: String): Boolean {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val file = File(uri.path ?: return false)
            val target = File(file.parentFile, displayName)
            if (!file.renameTo(target)) {
                return false
            }
            uri = Uri.fromFile(target)
            return true
        }
        return try {
            val renamed = DocumentsContract.renameDocument(context.contentResolver, uri, displayName) ?: return false
            uri = renamed
            true
        } catch (e: Exception) {
            // The provider may not support renames, or the file is gone or no longer granted.
            false
        }
    }

    /** Deletes the file (WidgetCoroutineLambda 17, the downloads' "Delete files"); false when it is gone or refused. */
    fun delete(): Boolean = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { File(it).delete() } == true
        else try { DocumentsContract.deleteDocument(context.contentResolver, uri) } catch (e: Exception) { false }

    /** The file's display name as its provider (or the file system) reports it now. */
    fun queryName(): String? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { File(it).name }
        else DocumentFile.fromSingleUri(context, uri)?.name

    fun uri(): Uri = uri
}

/** The row's download while it is still under way (running, downloading or paused); null once it has ended. */
val DownloadEntity.activeRequest: DownloadStatus?
    get() = status.takeIf { it == DownloadStatus.RUNNING || it == DownloadStatus.DOWNLOADING || it == DownloadStatus.PAUSED }
