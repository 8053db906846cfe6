/*
 * Imports a zip archive from a content Uri into the temp directory. It reports the outcome both as
 * the return value and as a FetchStatusEvent on importer.events, carrying the elapsed time. Each
 * return emits its matching event first: SUCCEEDED, CONTENT_ERROR for a bad header or archive, or
 * IO_ERROR for stream failures.
 */
package unnamed

import android.net.Uri
import java.io.BufferedInputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import timber.log.Timber

class UriImportCoroutine(
    private val importer: Importer,
    private val uri: Uri,
) {
    suspend fun run(scope: CoroutineScope): FetchStatus {
        // Start time for the elapsed value carried by every emitted event.
        val elapsedTimeStart = ElapsedTimer.elapsedNanos()

        try {
            val fis = ContentHelper.openInputStream(importer.context.contentResolver, uri)

            // Buffered so that the header check below can use mark() and reset()
            val inputStream = if (fis !is BufferedInputStream) {
                BufferedInputStream(fis, 8192)
            } else {
                fis
            }

            inputStream.use {
                val headerMagic = ByteArray(4)
                inputStream.mark(4)
                // A stream shorter than four bytes leaves zeros in the array and fails the check
                // below; reset() then rewinds so the archive reader also sees the header bytes.
                inputStream.read(headerMagic)
                inputStream.reset()
                // P, K, 3, 4 is the zip local file header signature.
                if (!headerMagic.contentEquals(byteArrayOf('P'.code.toByte(), 'K'.code.toByte(), 3, 4))) {
                    importer.events.emit(
                        FetchStatusEvent(
                            FetchStatus.CONTENT_ERROR,
                            elapsedSince(elapsedTimeStart)
                        )
                    )
                    return FetchStatus.CONTENT_ERROR
                }

                val tmpDir = importer.store.getTempDir("temp")

                try {
                    FileUtils2.importZipArchive(importer.context, tmpDir, inputStream)
                } catch (e: IllegalStateException) {
                    // This CancellationException extends IllegalStateException, so it lands here.
                    // ensureActive rethrows only if the scope is cancelled; otherwise it is
                    // reported as a content error.
                    if (e is CancellationException) {
                        scope.ensureActive()
                    }
                    Timber.d(e)
                    importer.events.emit(
                        FetchStatusEvent(
                            FetchStatus.CONTENT_ERROR,
                            elapsedSince(elapsedTimeStart)
                        )
                    )
                    return FetchStatus.CONTENT_ERROR
                } catch (e: IOException) {
                    Timber.w(e)
                    importer.events.emit(
                        FetchStatusEvent(
                            FetchStatus.IO_ERROR,
                            elapsedSince(elapsedTimeStart)
                        )
                    )
                    return FetchStatus.IO_ERROR
                }
            }
        } catch (e: IOException) {
            Timber.d(e)
            importer.events.emit(
                FetchStatusEvent(
                    FetchStatus.IO_ERROR,
                    elapsedSince(elapsedTimeStart)
                )
            )
            return FetchStatus.IO_ERROR
        }

        importer.events.emit(
            FetchStatusEvent(
                FetchStatus.SUCCEEDED,
                elapsedSince(elapsedTimeStart)
            )
        )
        return FetchStatus.SUCCEEDED
    }
}
