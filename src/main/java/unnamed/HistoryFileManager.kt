// ImportExportFragment's history file manager (its historyFileManager, ManagerProvider kind 4, which no file holds yet), which
// UriExporter reads as ExportHost: the context, the history store it exports, the sink its results
// go to, its fileStore (the app's named directories, FileCache: UriExporter asks it for "temp"), and removeUri for the document
// a failed export leaves behind.
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import kotlin.time.Duration
import timber.log.Timber

class HistoryFileManager(
    @JvmField val context: Context,
    @JvmField val history: HistoryRepository,
    @JvmField val fileStore: FileCache,
    @JvmField val events: EventSink,
) {
    /** The sink under the name UriExporter reports its FileStatusResult to. */
    val sink: EventSink get() = events

    /** The file store under the name UriImportCoroutine asks for its "temp" folder by. */
    val store: FileCache get() = fileStore

    /** Deletes the document at [uri] (the export's target after a failure). */
    fun removeUri(uri: Uri) {
        try {
            DocumentsContract.deleteDocument(context.contentResolver, uri)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}

typealias ExportHost = HistoryFileManager

/** UriImportCoroutine's host for the history zip import: the same manager (context, events, its file store). */
typealias Importer = HistoryFileManager

/** UriExporter's result of one history export: the status and the elapsed time (a raw Duration long, as ElapsedTimer.since gives). */
data class FileStatusResult(val status: FetchStatus, val elapsed: Long)

/** UriImportCoroutine's form of the same result, with the elapsed time as a Duration. */
fun FetchStatusEvent(status: FetchStatus, elapsed: Duration): FileStatusResult = FileStatusResult(status, DurationRaw.of(elapsed))
