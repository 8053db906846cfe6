/*
 * Starts a download for a request: it rejects URLs other than http(s) and data URLs, waits briefly
 * for the notification permission on API 33+, and resolves the destination into a target, retrying
 * after a storage-permission prompt on pre-29 file targets. It then takes one of three routes:
 * http(s) below API 34 goes through the legacy downloader and DownloadService, http(s) on 34+ is
 * scheduled as a job and reported to the event sink, and data URLs go to the router. Each failure
 * shows a toast and ends the call.
 */
package unnamed

import android.app.job.JobScheduler
import android.content.Intent
import android.os.Build
import androidx.core.os.persistableBundleOf
import jp.prideto.berrybrowser.downloader.DownloadService
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * A null fileName means the name is resolved from the request through the logger.
 */
public class DownloadStartTask(
    public val request: DownloadRequest,
    public val controller: DownloadEnvironment,
    public val destination: String,
    public val fileName: String?
) {

    public suspend fun run(scope: CoroutineScope) {
        val context = controller.context
        val url = request.url
        // Only http(s) and data URLs (optionally wrapped in quotes) can be downloaded
        val supported = !url.isNullOrEmpty() && (url.startsWith("http://", true) || url.startsWith("https://", true)) ||
            !url.isNullOrEmpty() && url.startsWith("data:", true) ||
            !url.isNullOrEmpty() && url.startsWith("\"data:", true) && url.endsWith("\"")
        // Because && binds tighter than ||, a quoted data URL must also end with a quote, so
        // "\"data:x\"" passes while "\"data:x" is rejected.
        if (!supported) {
            ToastHelper.show(2131886709, context)
            return
        }
        if (Build.VERSION.SDK_INT >= 33) {
            // Ask for the notification permission and give the user a moment to answer; an earlier
            // download's answer is dropped first, before the wait can read it.
            PermissionRequester.notificationResults.resetReplayCache()
            scope.launch { PermissionRequester.requestNotificationPermission() }
            // The result is ignored, so the download goes on whether permission was granted,
            // denied or nothing arrived within 10 seconds.
            withTimeoutOrNull(10.seconds) { PermissionRequester.awaitNotificationPermission() }
        }
        // A null target here, or after the retry below, ends the download with a toast at the null
        // check.
        var target = MediaStoreHelper.findFile(context, destination)
        if (Build.VERSION.SDK_INT < 29) {
            val targetUri = target?.uri?.toString()
            if (!targetUri.isNullOrEmpty() && targetUri.startsWith("file:", true)) {
                // Writing to a plain file needs the storage permission on older releases
                scope.launch { PermissionRequester.requestStoragePermission() }
                // Null means the 10-second timeout passed, and only an explicit true triggers the
                // second lookup; otherwise the earlier file: target is kept.
                val granted = withTimeoutOrNull(10.seconds) { PermissionRequester.awaitStoragePermission() }
                if (granted == true) {
                    target = MediaStoreHelper.findFile(context, destination)
                }
            }
        }
        if (target == null) {
            ToastHelper.show(2131886658, context)
            return
        }
        // An explicit fileName always wins over the resolved one.
        val name = fileName ?: controller.logger.resolveFileName(request)
        if (!url.isNullOrEmpty() && (url.startsWith("http://", true) || url.startsWith("https://", true))) {
            if (Build.VERSION.SDK_INT < 34) {
                val legacyRequest = LegacyDownloadRequest(url, request.userAgent, request.referrer, name, request.incognito)
                val downloader = controller.legacyDownloader
                // Enqueueing runs on the IO dispatcher, and a null id is treated as a failed
                // enqueue.
                val targetId = withContext(Dispatchers.IO) { downloader.enqueue(legacyRequest) }
                if (targetId == null) {
                    ToastHelper.show(2131886686, context)
                    return
                }
                val intent = Intent(context, DownloadService::class.java)
                intent.action = "DownloadService.action.START"
                intent.putExtra("DownloadService.extra.DESTINATION", target.uri.toString())
                intent.putExtra("DownloadService.extra.TARGET_ID", targetId)
                // This route emits no DownloadStartedEvent, unlike the job route.
                controller.startServiceSafely(intent, "start")
                return
            }
            // The job receives the raw destination string rather than the resolved target URI,
            // plus every request field it needs to restart the download on its own.
            val extras = persistableBundleOf(
                "DownloadJobService.extra.ACTION" to "DownloadJobService.action.START",
                "DownloadJobService.extra.DESTINATION" to destination,
                "DownloadJobService.extra.URL" to url,
                "DownloadJobService.extra.USER_AGENT" to request.userAgent,
                "DownloadJobService.extra.REFERRER" to request.referrer,
                "DownloadJobService.extra.NAME" to name,
                "DownloadJobService.extra.INCOGNITO" to request.incognito
            )
            val info = JobInfoBuilder.build(context, extras)
            // requireNotNull throws IllegalArgumentException if the service is unavailable.
            val scheduler = requireNotNull(context.getSystemService(JobScheduler::class.java))
            val failed = try {
                // schedule returns JobScheduler.RESULT_FAILURE, which is 0, when the job is
                // refused.
                if (scheduler.schedule(info) == 0) {
                    ToastHelper.show(2131886657, context)
                    true
                } else {
                    false
                }
            } catch (e: SecurityException) {
                Timber.w(e)
                ToastHelper.show(2131886655, context)
                true
            }
            // The event is sent for both outcomes, carrying whether scheduling failed.
            controller.eventSink.onEvent(DownloadStartedEvent("start", failed))
            return
        }
        // Only data URLs, quoted or not, reach this point, because every http(s) branch has
        // returned.
        val saved = controller.router.downloadAndNotify(
            url,
            request.referrer,
            request.mimeType,
            request.incognito,
            destination,
            name
        )
        if (!saved) {
            ToastHelper.show(2131886686, context)
        }
    }
}
