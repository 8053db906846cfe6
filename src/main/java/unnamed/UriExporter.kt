/*
 * Exports browsing history to a document URI and reports the outcome to the host's sink as a
 * FileStatusResult. Each result carries a FetchStatus and the time elapsed since start.
 * invokeSuspend opens a buffered stream on the URI, creates a temp file through the host's file
 * store and reads a header from the history store. It then hands all three to
 * HistoryExporter.exportHistory. Each reported failure removes the URI from the host and returns
 * the status it emits: CONTENT_ERROR for stream or illegal-state failures, IO_ERROR for I/O
 * failures during the export.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.database.sqlite.SQLiteException
import android.net.Uri
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import unnamed.TaggedItem as SuspendLambda
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class UriExporter(
    private val host: ExportHost,
    private val targetUri: Uri,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    private var scope: CoroutineScope? = null
    private var tempStream: BufferedOutputStream? = null
    private var outputStream: BufferedOutputStream? = null
    private var tempFile: File? = null
    private var startTime: Long = 0L
    private var mode: Byte = 0
    private var append: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        return (create(p2, p1) as UriExporter).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<*>?,
        receiver: Any?,
    ): Continuation<Unit> {
        val exporter = UriExporter(host, targetUri, completion as Continuation<Any?>?)
        // The scope is kept so that a cancellation caught during the export can be checked against
        // it.
        exporter.scope = receiver as CoroutineScope?
        return exporter as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val sink = host.sink
        val status = FetchStatus.CONTENT_ERROR
        val uri = targetUri
        // Taken before the stream is opened, so every reported duration includes the open.
        startTime = ElapsedTimer.elapsedNanos()
        try {
            val stream = UriStreams.openOutputStream(host.context.contentResolver, uri, null)
            outputStream =
                if (stream is BufferedOutputStream) {
                    stream as BufferedOutputStream
                } else {
                    // A stream that is already buffered is used as is, so it is never wrapped
                    // twice. 8192 is the buffer size in bytes.
                    BufferedOutputStream(stream, 8192)
                }
            tempStream = outputStream
            (tempStream as BufferedOutputStream).use {
                tempFile =
                    host.fileStore.create(
                        "temp",
                        this,
                    ) as File
                try {
                    // SQLite failures are handled like any other illegal state below
                    val header =
                        try {
                            // mode and append are set before the header read and become the second
                            // and first values of HistoryMetadata.
                            mode = 3
                            append = 1
                            StoreQueries.readHeader(host.history, this) as String
                        } catch (e: SQLiteException) {
                            throw IllegalStateException(e)
                        }
                    HistoryExporter.exportHistory(
                        host.history,
                        tempFile as File,
                        HistoryMetadata(
                            append,
                            mode.toInt(),
                            System.currentTimeMillis(),
                            header,
                        ),
                        outputStream as BufferedOutputStream,
                        this,
                    )
                } catch (e: IllegalStateException) {
                    // java.util.concurrent.CancellationException extends IllegalStateException, so
                    // coroutine cancellation lands in this clause. It is first checked against the
                    // saved scope, and only if that call returns is it reported as a content
                    // error.
                    if (e is CancellationException) {
                        CoroutineUtils.throwIfCancelled(scope)
                    }
                    Timber.w(e)
                    host.removeUri(uri)
                    sink.emit(FileStatusResult(status, ElapsedTimer.elapsed(startTime)))
                    return status
                } catch (e: IOException) {
                    Timber.w(e)
                    host.removeUri(uri)
                    val ioError = FetchStatus.IO_ERROR
                    sink.emit(FileStatusResult(ioError, ElapsedTimer.elapsed(startTime)))
                    return ioError
                }
            }
        } catch (e: IOException) {
            host.removeUri(uri)
            sink.emit(FileStatusResult(status, ElapsedTimer.elapsed(startTime)))
            return status
        }
        // Reached only when the export returns normally and the stream closes without error.
        val succeeded = FetchStatus.SUCCEEDED
        sink.emit(FileStatusResult(succeeded, ElapsedTimer.elapsed(startTime)))
        return succeeded
    }
}
