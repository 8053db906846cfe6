/*
 * Runs one of two download jobs, chosen by the constructor used. The id-and-task form reconciles a
 * stored download row with the system DownloadManager's result, then saves it, posts a finish
 * event, emits to the flows and shows a message. The streaming form opens the sink and then the
 * source, copies buffered bytes in a loop with throttled progress and averaged speed, and only
 * then commits the sink and calls the source's copyFrom. It checks the downloader's abort flag
 * between opening steps and before each chunk, and wraps every failure in an AbortException
 * carrying a DownloadError. Any other mode does nothing.
 */
package unnamed

import android.app.DownloadManager
import android.net.Uri
import java.io.IOException
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.downloader.model.AbortException
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class DownloadSuspendLambda private constructor(
    private val kind: Int,
    private val owner: Any,
    private val time: Long,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Streaming mode; the time field is unused here and set to zero.
     */
    constructor(downloader: StreamDownloader) : this(1, downloader, 0L)

    /**
     * Reconcile mode; the download id is kept in the time field and used both as the DAO key and
     * as the system query id.
     */
    constructor(id: Long, task: DownloadTask) : this(0, task, id)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val task = owner as DownloadTask
                val ctx = task.ctx
                val dao = task.dao
                val entity = dao.findById(time)
                // Only rows still in status 1 are reconciled; a missing row or one in any other
                // status is left alone.
                if (entity == null || entity.status != 1) return
                val info = withContext(Dispatchers.IO, SystemDownloadQuery(time, task))
                if (info == null) {
                    // No result for this download id
                    entity.status = 3
                    // Launched in the caller's scope without waiting, so it runs alongside the
                    // update below rather than before it.
                    scope.launch(block = DownloadEntityLambda(entity, 11))
                    updateDownload(dao, entity)
                    return
                }
                // Any other system status, such as pending or running, returns without touching
                // the row, which stays in status 1.
                when (info.status) {
                    DownloadManager.STATUS_SUCCESSFUL -> entity.status = 2
                    DownloadManager.STATUS_FAILED -> {
                        entity.status = 4
                        // For example, reason 404 falls in 100..599 and gives the source code,
                        // ERROR_INSUFFICIENT_SPACE gives the sink code, and an unlisted reason
                        // leaves the error code null.
                        val reason = info.reason
                        // HTTP status codes and transfer problems count as source errors, storage problems as sink errors
                        entity.errorCode =
                            if (reason in 100 until 600 ||
                                reason == DownloadManager.ERROR_UNHANDLED_HTTP_CODE ||
                                reason == DownloadManager.ERROR_HTTP_DATA_ERROR ||
                                reason == DownloadManager.ERROR_TOO_MANY_REDIRECTS ||
                                reason == DownloadManager.ERROR_CANNOT_RESUME
                            ) {
                                DownloadError.SOURCE_ERROR.code()
                            } else if (reason == DownloadManager.ERROR_FILE_ERROR ||
                                reason == DownloadManager.ERROR_INSUFFICIENT_SPACE ||
                                reason == DownloadManager.ERROR_DEVICE_NOT_FOUND ||
                                reason == DownloadManager.ERROR_FILE_ALREADY_EXISTS
                            ) {
                                DownloadError.SINK_ERROR.code()
                            } else {
                                null
                            }
                    }
                    else -> return
                }
                entity.localUri = info.localUri
                val title = info.title
                // The stored file name is replaced only when the system reports a title.
                if (title != null) {
                    entity.fileName = title
                }
                entity.totalBytes = info.totalBytes
                entity.downloadedBytes = info.downloadedBytes
                entity.mediaType = info.mediaType
                entity.finishedAt = info.lastModified
                // Clamped so clock skew cannot give a negative duration: started at 5000 and
                // finished at 4000 gives -1000, stored as 0.
                val elapsed = entity.finishedAt - entity.startedAt
                entity.elapsedTime = if (elapsed < 0L) 0L else elapsed
                // The row is saved before the finish event and the flow emissions.
                updateDownload(dao, entity)
                task.bus.post(
                    DownloadFinish(
                        "system",
                        entity.fileName,
                        entity.totalBytes,
                        entity.downloadedBytes,
                        entity.elapsedTime,
                        entity.status,
                        entity.errorCode
                    )
                )
                DownloadEvents.finished.emit(entity)
                // Success emits the built message paired with the row id; every other outcome
                // shows the generic failure string.
                if (entity.status == 2) {
                    val msg = downloadedMessage(ctx, entity)
                    MessageBus.downloaded.emit(Pair(msg, entity.id))
                } else {
                    MessageBus.showMessage(ctx, R.string.msg_download_failed)
                }
            }
            1 -> {
                val downloader = owner as StreamDownloader
                val listener = downloader.listener
                val state = downloader.state
                // Abort is checked before each opening step, so an abort requested while one
                // resource opens stops before the next is opened.
                if (downloader.aborted) {
                    throw AbortException(DownloadError.INTERRUPTED)
                }
                val sink = downloader.sinkProvider.openSink()
                downloader.sink = sink
                if (downloader.aborted) {
                    throw AbortException(DownloadError.INTERRUPTED)
                }
                val source = downloader.sourceProvider.openSource()
                downloader.source = source
                if (downloader.aborted) {
                    throw AbortException(DownloadError.INTERRUPTED)
                }
                // A monotonic mark times the copy for elapsedTime, while startedAt records
                // wall-clock time.
                val startMark = TimeSource.Monotonic.markNow()
                state.startedAt = System.currentTimeMillis()
                listener.onStarted(state)
                val output = try {
                    val target = sink.target
                    // Target kind 0 holds a document target that is first turned into a Uri; every
                    // other kind already holds a Uri. Both are opened in "w" mode.
                    when (target.kind) {
                        0 -> openOutputStream(
                            target.context.contentResolver,
                            (target.value as DocumentTarget).toUri(),
                            "w"
                        )
                        else -> openOutputStream(target.context.contentResolver, target.value as Uri, "w")
                    }.buffered()
                } catch (e: IOException) {
                    throw AbortException(DownloadError.SINK_ERROR, e)
                }
                val input = try {
                    source.openInputStream().buffered()
                } catch (e: IOException) {
                    // The output is already open but the finally block below is not yet active, so
                    // it is closed here before rethrowing.
                    runCatching { output.close() }
                    throw AbortException(DownloadError.SOURCE_ERROR, e)
                }
                try {
                    // Start far in the past so that the first chunk reports progress right away
                    var progressMark = TimeSource.Monotonic.markNow() - System.nanoTime().nanoseconds
                    // The speed mark also starts far back. The first tick then divides zero bytes
                    // by a huge interval, giving speed 0, which adds no sample and only resets the
                    // mark.
                    var speedMark = TimeSource.Monotonic.markNow() - System.nanoTime().nanoseconds
                    while (true) {
                        val samples = state.speedSamples
                        if (downloader.aborted) {
                            throw AbortException(DownloadError.INTERRUPTED)
                        }
                        // Progress is reported at most once per PROGRESS_INTERVAL, and speed is
                        // sampled only on such a tick once SPEED_INTERVAL has also passed.
                        if (progressMark.elapsedNow() > StreamDownloader.PROGRESS_INTERVAL) {
                            val elapsedMs = speedMark.elapsedNow().inWholeMilliseconds
                            if (elapsedMs > StreamDownloader.SPEED_INTERVAL.inWholeMilliseconds) {
                                // Bytes per second. For example, 512000 bytes over 500 ms gives
                                // 512000 / 500 * 1000 = 1024000.
                                val speed = (state.bytesSinceSample.toDouble() / elapsedMs * 1000.0).roundToLong()
                                // Keep at most ten speed samples, newest first
                                if (samples.size >= 10) {
                                    // Trimming happens before the zero check, so a tick with zero
                                    // speed still drops the oldest sample.
                                    samples.removeLast()
                                }
                                if (speed > 0L) {
                                    samples.addFirst(speed)
                                }
                                if (!samples.isEmpty()) {
                                    // The reported speed is the mean of the kept samples; if none
                                    // remain, the previous speed stays.
                                    state.speed = samples.average().roundToLong()
                                }
                                state.bytesSinceSample = 0L
                                speedMark = TimeSource.Monotonic.markNow()
                            }
                            progressMark = TimeSource.Monotonic.markNow()
                            listener.onProgress(state)
                        }
                        // One buffer is shared from the downloader and reused for every chunk.
                        val buffer = downloader.buffer.value as ByteArray
                        val read = try {
                            input.read(buffer)
                        } catch (e: IOException) {
                            throw AbortException(DownloadError.SOURCE_READ_ERROR, e)
                        }
                        // End of stream (-1), or a read of zero bytes, ends the copy.
                        if (read <= 0) break
                        try {
                            output.write(buffer, 0, read)
                        } catch (e: IOException) {
                            throw AbortException(DownloadError.SINK_WRITE_ERROR, e)
                        }
                        state.downloadedBytes += read.toLong()
                        state.bytesSinceSample += read.toLong()
                        state.elapsedTime = startMark.elapsedNow().inWholeMilliseconds
                        val downloaded = state.downloadedBytes
                        val total = state.totalBytes
                        // Integer division, so any speed below 1000 B/s gives 0 and leaves the
                        // remaining time at -1.
                        val bytesPerMs = state.speed / 1000L
                        var remaining = -1L
                        // With a total of 10000000, 4000000 downloaded and a speed of 2000000 B/s,
                        // bytesPerMs is 2000 and remaining is 6000000 / 2000 = 3000 ms. An unknown
                        // total or an overshoot keeps -1.
                        if (downloaded > 0L && total > 0L && bytesPerMs > 0L && total >= downloaded) {
                            remaining = (total - downloaded) / bytesPerMs
                        }
                        state.remainingTime = remaining
                    }
                    try {
                        // Flushing inside the try maps buffered write failures to the write error
                        // before the streams are closed.
                        output.flush()
                    } catch (e: IOException) {
                        throw AbortException(DownloadError.SINK_WRITE_ERROR, e)
                    }
                } finally {
                    // Both streams are closed whether the copy ends or throws, and any close
                    // failure is ignored.
                    runCatching { input.close() }
                    runCatching { output.close() }
                }
                // Reached only after a complete copy; any abort above skips the commit, copyFrom
                // and the finish callback.
                sink.commit()
                source.copyFrom()
                state.finishedAt = System.currentTimeMillis()
                state.status = 2
                listener.onFinished(state)
            }
            else -> {
                // androidx.glance (InteractiveFrameClock's delayed frame send): the frame clock waits out the frame gap and sends the frame inside the library; returns Unit.
            }
        }
    }
}
