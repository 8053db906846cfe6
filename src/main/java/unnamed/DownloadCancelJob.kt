/*
 * Cancels one download. If the entity has a download id, the download is removed from the system
 * DownloadManager, and SQLite or security errors are logged and swallowed. If there is no id, the
 * entity is emitted on downloadEvents instead. DownloadCancelJob wraps this call as a suspend
 * lambda over a CoroutineScope and runs it with the saver's context.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.database.sqlite.SQLiteException
import timber.log.Timber

suspend fun Context.cancelDownload(info: DownloadEntity): Any {
    val downloadId = info.downloadId
    if (downloadId != null) {
        // Throws IllegalArgumentException if the system service lookup returns null.
        val manager = getSystemService(DownloadManager::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
        return try {
            // The count returned by remove becomes the result. Returning here means downloadEvents
            // is not emitted for entities that have an id.
            manager.remove(downloadId)
        } catch (e: SQLiteException) {
            Timber.w(e)
            Unit
        } catch (e: SecurityException) {
            Timber.w(e)
            Unit
        }
    }
    downloadEvents.emit(info)
    return Unit
}

/**
 * EntrySaver's form (entity, the saver, the compiled lambda's continuation slot), run under
 * withContext: the download cancelled through the saver's context.
 */
class DownloadCancelJob(private val info: DownloadEntity, private val saver: EntrySaver) : suspend (kotlinx.coroutines.CoroutineScope) -> Any {
    /**
     * The completion argument is ignored and only the entity and saver are kept.
     */
    constructor(info: DownloadEntity, saver: EntrySaver, completion: kotlin.coroutines.Continuation<*>?) : this(info, saver)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any = saver.context.cancelDownload(info)
}
