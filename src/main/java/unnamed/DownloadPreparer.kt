/*
 * Fills the shared server state for a download: it lets the media scanner see file-scheme sources,
 * rewrites the file name by strategy kind, aborts on a disallowed or missing name, then records
 * the size and destination URI. finish deletes the source and clears that URI.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import jp.prideto.berrybrowser.downloader.model.AbortException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadPreparer
    (
    val state: SharedMutableServerState,
    val strategy: ColorProfile,
    val source: SourceStrategy,
) {
    suspend fun finish() {
        source.delete()
        state.destinationUri = null
    }

    /**
     * Prepare download.
     */
    suspend fun prepareDownload() {
        when (source.kind) {
            0 -> {
                val file = source.payload as SourceUri
                // Let the media scanner pick up files stored on the file system
                if (file.uri().scheme == "file") {
                    MediaScannerConnection.scanFile(
                        source.context.applicationContext,
                        arrayOf(uriToFile(file.uri()).path),
                        null,
                        null
                    )
                }
            }
            else -> source.check(false)
        }

        // The name is captured before reassignment; strategy kinds other than 0 and 1 keep it
        // unchanged.
        val fileName = state.fileName
        state.fileName = when (strategy.kind) {
            0 -> withContext(Dispatchers.IO) {
                resolveSource(strategy = strategy, filename = fileName)
            }
            1 -> withContext(Dispatchers.IO) {
                strategy.resolveName(fileName)
            }
            else -> fileName
        }

        // Aborts with SINK_ERROR before any size is read.
        if (!source.isAllowed(state.mimeType, state.fileName)) {
            throw AbortException(SinkState.SINK_ERROR)
        }

        // The source's own name overrides the strategy result, and a null name aborts the same
        // way.
        state.fileName = source.fetchName() ?: throw AbortException(SinkState.SINK_ERROR)

        // Kind 0 reads the SourceUri length on IO; other kinds query the content resolver with the
        // payload as a Uri.
        state.counter = when (source.kind) {
            0 -> withContext(Dispatchers.IO) {
                (source.payload as SourceUri).length()
            }
            else -> ContentHelper.querySize(
                contentResolver = source.context.contentResolver,
                sourceUri = source.payload as Uri?
            )
        }

        // Set last, so the URI is recorded only after every earlier check has passed.
        state.destinationUri = source.toUri().toString()
    }
}
