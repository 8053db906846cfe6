package unnamed

import unnamed.FetchStatus as ExportStatus
import android.net.Uri
import java.io.BufferedInputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.TimeSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import timber.log.Timber

/**
 * Restores from the ZIP at uri through the loader. Every outcome is passed to the loader's
 * dispatcher as a SettingsRestore carrying the elapsed time, and the same status is returned.
 */
class ContentZipImporter(
    private val loader: BackupRestorer2,
    private val uri: Uri,
) {

    suspend operator fun invoke(): ExportStatus {
        val callback = loader.dispatcher
        val startTime = TimeSource.Monotonic.markNow()
        val input = try {
            val stream = loader.appContext.contentResolver.openInput(uri)
            // The header check below needs mark and reset, so any stream that is not already
            // buffered is wrapped.
            if (stream is BufferedInputStream) stream else BufferedInputStream(stream, DEFAULT_BUFFER_SIZE)
        } catch (e: IOException) {
            Timber.i(e)
            callback.onResult(SettingsRestore(ExportStatus.IO_ERROR, startTime.elapsedNow()))
            return ExportStatus.IO_ERROR
        }
        try {
            input.use {
                // ZIP local file header signature "PK\u0003\u0004"
                val buffer = ByteArray(4)
                it.mark(4)
                // A stream shorter than four bytes leaves the rest of the buffer unfilled, so the
                // comparison fails and the result is CONTENT_ERROR.
                it.read(buffer)
                // Rewinding lets importZipEntries read the archive from its first byte, header
                // included.
                it.reset()
                if (!buffer.contentEquals(byteArrayOf(80, 75, 3, 4))) {
                    callback.onResult(SettingsRestore(ExportStatus.CONTENT_ERROR, startTime.elapsedNow()))
                    return ExportStatus.CONTENT_ERROR
                }
                val tempDir = loader.settingsProvider.getTempDirectory("temp")
                try {
                    val importedEntries = importZipEntries(it, tempDir)
                    val settings = loader.readSettingsFile()
                    loader.restoreFiles(importedEntries.metadata, importedEntries.entries, settings)
                } catch (e: IllegalStateException) {
                    // CancellationException is a subclass of IllegalStateException. If the
                    // coroutine was cancelled, ensureActive rethrows instead of reporting
                    // CONTENT_ERROR.
                    if (e is CancellationException) coroutineContext.ensureActive()
                    Timber.i(e)
                    callback.onResult(SettingsRestore(ExportStatus.CONTENT_ERROR, startTime.elapsedNow()))
                    return ExportStatus.CONTENT_ERROR
                } catch (e: IOException) {
                    Timber.w(e)
                    callback.onResult(SettingsRestore(ExportStatus.IO_ERROR, startTime.elapsedNow()))
                    return ExportStatus.IO_ERROR
                }
            }
        } catch (e: IOException) {
            Timber.i(e)
            callback.onResult(SettingsRestore(ExportStatus.IO_ERROR, startTime.elapsedNow()))
            return ExportStatus.IO_ERROR
        }
        // The rescan is reached only when no error path returned first, so it runs after a
        // successful restore only.
        coroutineScope { loader.rescanPublicDirs() }
        callback.onResult(SettingsRestore(ExportStatus.SUCCEEDED, startTime.elapsedNow()))
        return ExportStatus.SUCCEEDED
    }
}
