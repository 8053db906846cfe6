/*
 * Writes the controller's settings to a content URI as a backup and reports the outcome twice: as
 * the returned status and as a SettingsBackup event carrying the elapsed time. It opens a buffered
 * stream, reads the entries, builds a header from the current time, version code, 1 and the entry
 * keys, then writes header and entries. While writing, IllegalStateException maps to CONTENT_ERROR
 * and IOException to IO_ERROR. An IOException from opening, reading settings or closing maps to
 * CONTENT_ERROR.
 */
package unnamed

import unnamed.FetchStatus as ExportStatus
import android.net.Uri
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import timber.log.Timber
import kotlin.time.TimeSource

class SaveToUriCoroutine2(
    private val controller: BrowserController,
    private val uri: Uri
) : suspend (CoroutineScope) -> ExportStatus {
    override suspend fun invoke(scope: CoroutineScope): ExportStatus {
        // A monotonic mark keeps the reported durations unaffected by wall-clock changes.
        val mark = TimeSource.Monotonic.markNow()
        try {
            val contentResolver = controller.context.contentResolver
            openOutputStream(contentResolver, uri, null).buffered().use { output ->
                val entries = controller.readSettingsFile()
                val header = RestoreRequest(
                    System.currentTimeMillis(),
                    BackupBigVersion.provider().versionCode(),
                    1,
                    entries.map { it.key }
                )
                try {
                    writeSettings(output, header, entries)
                } catch (e: IllegalStateException) {
                    // CancellationException is an IllegalStateException: rethrow it if the scope was cancelled
                    if (e is CancellationException) {
                        // If the scope was cancelled this throws its cancellation; otherwise the
                        // exception falls through and counts as a content error.
                        scope.ensureActive()
                    }
                    Timber.w(e)
                    controller.eventBus.tryEmit(
                        SettingsBackup(ExportStatus.CONTENT_ERROR, mark.elapsedNow())
                    )
                    return ExportStatus.CONTENT_ERROR
                } catch (e: IOException) {
                    Timber.w(e)
                    controller.eventBus.tryEmit(
                        SettingsBackup(ExportStatus.IO_ERROR, mark.elapsedNow())
                    )
                    return ExportStatus.IO_ERROR
                }
            }
        } catch (e: IOException) {
            // Reached for failures outside writeSettings, including a stream close that fails
            // after writing.
            Timber.i(e)
            controller.eventBus.tryEmit(
                SettingsBackup(ExportStatus.CONTENT_ERROR, mark.elapsedNow())
            )
            return ExportStatus.CONTENT_ERROR
        }
        // Reached only when writing and closing the stream both finished without an exception.
        controller.eventBus.tryEmit(SettingsBackup(ExportStatus.SUCCEEDED, mark.elapsedNow()))
        return ExportStatus.SUCCEEDED
    }
}
