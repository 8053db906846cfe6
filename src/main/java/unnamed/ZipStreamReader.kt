/*
 * Restores a backup from a content URI. The stream is opened and checked for the ZIP signature,
 * then unpacked into a temp directory and passed to restoreBackup, and updateUniqueClaims runs
 * after that. Each outcome posts a timed record to sharedPrefsStore and returns the matching
 * ResultCode. Restore failures post SettingsRestoreFailure, and the other outcomes post
 * SettingsBackupResult.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import timber.log.Timber

class ZipStreamReader(private val exporter: BackupRestorer, private val location: Uri) :
    suspend (CoroutineScope) -> ResultCode {

    override suspend fun invoke(scope: CoroutineScope): ResultCode = read(scope)

    suspend fun read(scope: CoroutineScope): ResultCode {
        val sharedPrefsStore = exporter.sharedPrefsStore
        val start = ElapsedTimer.elapsedNanos()

        fun report(code: ResultCode) {
            sharedPrefsStore.post(SettingsBackupResult(code, ValueTimeMark.elapsedSince(start)))
        }

        try {
            UriStreams.openInput(exporter.context.contentResolver, location)
                .buffered()
                .use { rawInput ->

                    // Only ZIP archives are accepted.
                    val startBuffer = ByteArray(4)
                    // Marking lets the four header bytes be read and then rewound, so
                    // importZipArchive sees the stream from its start. A short read leaves
                    // unfilled bytes at zero, so the comparison fails.
                    rawInput.mark(startBuffer.size)
                    rawInput.read(startBuffer)
                    rawInput.reset()

                    if (!startBuffer.contentEquals(ZIP_FILE_SIGNATURE)) {
                        report(ResultCode.CONTENT_ERROR)
                        return ResultCode.CONTENT_ERROR
                    }

                    val destination = exporter.directoryProvider.provide("temp")

                    try {
                        // Returning from inside use still closes the stream first.
                        val response = rawInput.importZipArchive(destination)
                        exporter.restoreBackup(response)
                    } catch (e: IllegalStateException) {
                        // java.util.concurrent.CancellationException is an IllegalStateException.
                        // If the scope was cancelled, ensureActive rethrows. Otherwise the
                        // exception is reported as a content error.
                        if (e is CancellationException) scope.ensureActive()

                        sharedPrefsStore.post(
                            SettingsRestoreFailure(ResultCode.CONTENT_ERROR, ValueTimeMark.elapsedSince(start))
                        )
                        return ResultCode.CONTENT_ERROR
                    } catch (e: IOException) {
                        Timber.w(e)
                        sharedPrefsStore.post(
                            SettingsRestoreFailure(ResultCode.IO_ERROR, ValueTimeMark.elapsedSince(start))
                        )
                        return ResultCode.IO_ERROR
                    }
                }
        } catch (e: IOException) {
            // This catches IOExceptions from opening or closing the stream. Failures before the
            // import get IO_ERROR here.
            report(ResultCode.IO_ERROR)
            return ResultCode.IO_ERROR
        }

        // This is reached only after a restore without error. An exception thrown here propagates
        // with no report posted.
        coroutineScope { exporter.updateUniqueClaims() }

        report(ResultCode.SUCCEEDED)

        return ResultCode.SUCCEEDED
    }

    companion object {
        private val ZIP_FILE_SIGNATURE = byteArrayOf(0x50, 0x4B, 0x03, 0x04)
    }
}
