// Named by DownloadTaskRegistry, DownloadJobService, BrowserSuspendLambda kind 25, DownloadController, DownloadNotifier(2),
// DownloadFinalizer and LifecycleListener; no file declares it. Members from those calls (one class, the union).
package unnamed

import android.app.job.JobParameters
import android.os.PowerManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

/**
 * One download. DownloadTaskRegistry creates it from a stored [entity] with the engine [client] and a partial
 * [wakelock] (none for job-scheduled downloads), keeps it in its map while [run] works and DownloadJobService
 * stops it with [cancel]. DownloadNotifier2 creates it as the record of a data:-URL save (id, url, names), which
 * DownloadController, DownloadFinalizer and DownloadNotifier then fill in (file name and path, bytes, speed).
 */
class DownloadTask(
    @JvmField var id: Int = 0,
    @JvmField var url: String = "",
    @JvmField var userAgent: String = "",
    @JvmField var contentDisposition: String? = null,
    @JvmField var mimeType: String = "",
    @JvmField var fileName: String? = null,
    @JvmField var filePath: String? = null,
) {
    /** The stored download row (the registry's form); null for a record made by DownloadNotifier2. */
    @JvmField var entity: DownloadEntity? = null
    var client: Any? = null
    var wakelock: PowerManager.WakeLock? = null

    /** The job that started the download, when a JobService runs it (BrowserSuspendLambda kind 25 reads it). */
    var jobParameters: JobParameters? = null

    @JvmField var totalBytes: Long = -1L
    /** The page the download was started from (TextViews' download source sends it as Referer); null when none. */
    @JvmField var referer: String? = null
    /** The size the server announced (TextViews' name for [totalBytes]; -1 when unknown). */
    var contentLength: Long
        get() = totalBytes
        set(value) {
            totalBytes = value
        }
    @JvmField var bytesDownloaded: Long = 0L
    @JvmField var lastBytes: Long = 0L
    @JvmField var speed: Long = 0L
    @JvmField var lastUpdate: Long = 0L
    @JvmField var elapsedTime: Long = 0L
    /** The time left (ms) that DownloadNotifier's progress line shows; null while unknown (it then leaves the line out). */
    @JvmField var remainingTime: Long? = null

    /** The system-download sync's context, record store and event bus (DownloadSuspendLambda kind 0; no file sets them). */
    lateinit var ctx: android.content.Context
    lateinit var dao: SystemDownloadDao
    lateinit var bus: EventSink

    @Volatile var cancelled: Boolean = false
        private set
    private var job: Job? = null

    /** DownloadTaskRegistry's form. */
    constructor(entity: DownloadEntity, client: Any?, wakelock: PowerManager.WakeLock?) :
        this(entity.id, entity.url, entity.userAgent, null, entity.mimeType, entity.name, entity.localPath) {
        this.entity = entity
        this.client = client
        this.wakelock = wakelock
        totalBytes = entity.totalBytes
        bytesDownloaded = entity.receivedBytes
    }

    /** DownloadHandler's form: a save of [request] through [source], [writer] and [validator]. */
    constructor(request: DownloadRequest, source: UrlSaveSource, writer: DownloadWriter, validator: DownloadValidator, onSaved: () -> Unit) :
        this(request.id, request.url, request.userAgent, request.contentDisposition, request.mimeType ?: "", request.filename, null) {
        client = DownloadSavePipeline(request, source, writer, validator, onSaved)
    }

    /**
     * Holds the wake lock while the engine [client] downloads this task. The registry's engine (DownloadRetryHandler,
     * the role DownloadController.downloadWithRetry plays for DownloadNotifier2) is in no file: it is taken as the
     * suspend function of the task that runs it, and anything else fails here with ClassCastException.
     */
    suspend fun run() {
        job = currentCoroutineContext()[Job]
        val start = System.currentTimeMillis()
        wakelock?.acquire(WAKE_LOCK_TIMEOUT)
        try {
            @Suppress("UNCHECKED_CAST")
            (client as suspend (DownloadTask) -> Unit).invoke(this)
        } finally {
            elapsedTime = System.currentTimeMillis() - start
            wakelock?.let { if (it.isHeld) it.release() }
        }
    }

    /** Stops the download: the coroutine running [run] is cancelled. */
    fun cancel() {
        cancelled = true
        job?.cancel()
    }

    private companion object {
        /** A partial wake lock is never held for longer than this (ms). */
        const val WAKE_LOCK_TIMEOUT = 60 * 60 * 1000L
    }

    // Named only by SuspendLambdaSwitch kind 5 that no file creates; members from those calls (no file sets them).
    /** Told when the task ends cancelled or failed. */
    lateinit var listener: DownloadTaskListener
    /** The outcome kind 5 stamps (end time, status, reason). */
    lateinit var record: DownloadTaskRecord
    /** The file output and the network input kind 5 closes. */
    var output: SuspendCloseable? = null
    var input: SuspendCloseable? = null
}
