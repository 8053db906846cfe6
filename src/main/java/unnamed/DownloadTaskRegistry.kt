/*
 * The registry keeps the downloads now running in a concurrent map keyed by entity id.
 * `startDownload` first rejects URLs whose scheme is not http or https. It then wires a metadata
 * provider, temp storage, progress debouncer and retry handler into a DownloadTask. The task is
 * registered, run to completion inside the calling coroutine, and removed afterwards. `getTask`,
 * `getAllTasks` and `tasks` all read that same map, so a task is visible only while its
 * `startDownload` call is suspended in `run`.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.os.PowerManager
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class DownloadTaskRegistry(
    val context: Context,
    val httpClient: MimeLookup,
    val downloadSettings: DownloadSettings
) : DownloadStore {
    val downloadTasks: MutableMap<Int, DownloadTask> = ConcurrentHashMap()

    /** DownloadJobService.onStopJob's name for [downloadTasks] (the same map, read as a field). */
    @JvmField val tasks: MutableMap<Int, DownloadTask> = downloadTasks

    fun getTask(id: Int): DownloadTask? {
        return downloadTasks[id]
    }

    fun getAllTasks(): List<DownloadTask> {
        // The list is a snapshot, and the map's weakly consistent iteration means downloads
        // starting or ending meanwhile may or may not appear.
        return buildList(downloadTasks.size) {
            for (entry in downloadTasks.entries) {
                add(entry.value)
            }
        }
    }

    /** DownloadJobCoroutine2's name for [startDownload] (DownloadJobService.getDownloader()). */
    suspend fun download(entity: DownloadEntity, listener: DownloadQuery2, parameters: JobParameters?) = startDownload(entity, listener, parameters)

    suspend fun startDownload(entity: DownloadEntity, query: DownloadQuery2, parameters: JobParameters?) {
        val downloadItem = DownloadItem(
            entity.id,
            entity.url,
            entity.fileName,
            entity.mimeType,
            entity.userAgent,
            entity.referer,
            entity.contentLength,
            parameters
        )

        // Scheme is the part before the first ':'; null when the URL is empty or has none.
        val url = entity.url
        val schemeEnd = if (url.isNullOrEmpty()) -1 else url.indexOf(':')
        val scheme = if (url != null && schemeEnd >= 0) url.substring(0, schemeEnd).lowercase(Locale.ROOT) else null

        if (scheme != "http" && scheme != "https") {
            error("Not supported scheme: $scheme")
        }

        val downloadMetadataProvider = DownloadMetadataProvider(
            downloadItem,
            downloadSettings,
            httpClient,
            19
        )

        val downloadTempStorage = DownloadTempStorage(downloadItem, context, 9, false)

        val downloadProgressDebouncer = StrokePool2(14)

        val client = DownloadRetryHandler(
            downloadItem,
            downloadMetadataProvider,
            downloadTempStorage,
            downloadProgressDebouncer,
            query
        )

        // A partial wake lock is created only for entities without a job id; job-backed downloads
        // get null.
        val wakelock = if (entity.jobId == null) {
            val powerManager = checkNotNull(context.getSystemService(PowerManager::class.java))
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BerryBrowser:download")
        } else {
            null
        }

        val downloadTask = DownloadTask(entity, client, wakelock)

        // Registering before `run` lets `getTask` find the task while it is running.
        downloadTasks[entity.id] = downloadTask

        // The finally block removes the entry whether `run` returns, throws or is cancelled.
        try {
            downloadTask.run()
        } finally {
            downloadTasks.remove(entity.id)
        }
    }
}
