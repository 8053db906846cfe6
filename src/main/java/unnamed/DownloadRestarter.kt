/*
 * Restarts a stored download as a suspend function of a coroutine scope. It restores the
 * download's file from its saved destination, and below Android Q it first asks for storage
 * permission when that file has a file: URI. It then hands the restart to DownloadService below
 * Android 14, or to a scheduled platform job from 14 on. Failures show up as messages emitted on
 * ResourceStrings.lockH, and only the job path reports its outcome as a DownloadStartedEvent.
 */
package unnamed

import android.app.job.JobScheduler
import android.content.Intent
import android.os.Build
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.download.model.DownloadFile
import jp.prideto.berrybrowser.downloader.DownloadJobService
import jp.prideto.berrybrowser.downloader.DownloadService
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import kotlin.coroutines.Continuation

class DownloadRestarter(
    private val entity: DownloadEntity,
    private val controller: DownloadEnvironment,
) : suspend (CoroutineScope) -> Unit {
    /** EntrySaver's form (entry, controller, the compiled lambda's continuation slot). */
    constructor(entity: DownloadEntity, controller: DownloadEnvironment, completion: Continuation<*>?) : this(entity, controller)

    override suspend fun invoke(scope: CoroutineScope) = restart(scope)

    suspend fun restart(coroutineScope: CoroutineScope) {
        val context = controller.context
        val destination = entity.destination
        var downloadFile = DownloadFile.restore(context, destination)

        // Only before Q does a file: URI need the runtime storage permission; on Q and later the
        // first restore result is used as is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val uriString = downloadFile?.getUri()?.toString()
            if (!uriString.isNullOrEmpty() && uriString.startsWith("file:", ignoreCase = true)) {
                coroutineScope.launch { StoragePermission.request() }
                // Waits at most 10 seconds; a timeout gives null, which like false skips the
                // second lookup and keeps the first restore result.
                val granted = withTimeoutOrNull(10.seconds) { StoragePermission.awaitGranted() }
                // Retry the lookup once access has been granted.
                if (granted == true) {
                    downloadFile = DownloadFile.restore(context, destination)
                }
            }
        }

        // Null here means the destination could not be restored, including after a refused or
        // timed-out permission request; the user gets a message and nothing restarts.
        if (downloadFile == null) {
            ResourceStrings.lockH.emit(context.getString(2131886658))
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val serviceIntent = Intent(context, DownloadService::class.java).apply {
                action = "DownloadService.action.RESTART"
                putExtra("DownloadService.extra.DESTINATION", downloadFile.getUri().toString())
                putExtra("DownloadService.extra.DOWNLOAD_ID", entity.id)
            }
            // Unlike the job path, this path emits no DownloadStartedEvent.
            controller.startServiceSafely(serviceIntent, "restart")
        } else {
            val jobInfo = PlatformJobs.build(
                context,
                mapOf(
                    "DownloadJobService.extra.ACTION" to "DownloadJobService.action.RESTART",
                    "DownloadJobService.extra.DESTINATION" to destination,
                    "DownloadJobService.extra.DOWNLOAD_ID" to entity.id
                )
            )
            val jobScheduler = requireNotNull(context.getSystemService(JobScheduler::class.java))
            // Failed is true when scheduling returns RESULT_FAILURE or throws SecurityException;
            // each case emits its own message before the event is sent.
            val failed = try {
                if (jobScheduler.schedule(jobInfo) == JobScheduler.RESULT_FAILURE) {
                    ResourceStrings.lockH.emit(context.getString(R.string.error_cant_schedule_job))
                    true
                } else {
                    false
                }
            } catch (e: SecurityException) {
                Timber.w(e)
                ResourceStrings.lockH.emit(context.getString(R.string.error_cant_resume_downloading))
                true
            }
            notifyResult(failed)
        }
    }

    private fun notifyResult(failed: Boolean) {
        val startedEvent = DownloadStartedEvent("restart", failed)
        controller.eventSink.emit(startedEvent)
    }

}
