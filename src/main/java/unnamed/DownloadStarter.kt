/*
 * Starts one download. It first checks the URL scheme and waits up to ten seconds each for
 * notification permission and, on older Android, storage permission. It then resolves the
 * destination and a file name and hands the work off by one of three routes. On API 34 and up,
 * http and https URLs become a scheduled job that carries the request in extras. Below 34 they go
 * to the downloader and then DownloadService through an intent, and file: or data: URLs are
 * started through the history store. A failure at any stage shows a user message and stops there.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Build
import android.os.PersistableBundle
import jp.prideto.berrybrowser.downloader.DownloadService
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import unnamed.UserMessages as DialogUtils
import kotlin.coroutines.Continuation
import unnamed.PermissionRequester.Companion.awaitNotificationPermission
import unnamed.PermissionRequester.Companion.awaitStoragePermission
import unnamed.PermissionRequester.Companion.requestNotificationPermission
import unnamed.PermissionRequester.Companion.requestStoragePermission

/**
 * Holds one request with its environment; destination is passed to DownloadTargets.resolve and the
 * history store, and a non-null fileName skips name resolution.
 */
class DownloadStarter(
    private val request: DownloadRequest,
    private val env: DownloadEnvironment,
    private val destination: String,
    private val fileName: String?,
) : suspend (CoroutineScope) -> Unit {
    /** UrlNavigator2's form (the compiled lambda's continuation slot first, then request, environment, folder, name). */
    constructor(completion: Continuation<*>?, request: DownloadRequest, env: DownloadEnvironment, destination: String, fileName: String?) : this(request, env, destination, fileName)

    /**
     * Lets the object be passed anywhere a suspend (CoroutineScope) -> Unit block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * The scope must stay active while the permission requests launched into it run. Nothing is
     * started when the scheme is unsupported, the target can't be resolved, or the downloader
     * returns no id.
     */
    suspend fun run(scope: CoroutineScope) {
        val context = env.context
        val url = request.url
        val shouldShowNotification = !url.isNullOrEmpty()
                && (url.startsWith("http://", ignoreCase = true)
                || url.startsWith("https://", ignoreCase = true)
                || url.startsWith("file:", ignoreCase = true)
                || url.startsWith("data:", ignoreCase = true))

        if (shouldShowNotification) {
            // Below API 33 the permission step is skipped and control goes straight to resolving
            // the target.
            if (Build.VERSION.SDK_INT >= 33) {
                // The request runs in its own coroutine so the wait below can be capped. After 10
                // seconds the download goes on whether or not the permission was granted. An earlier
                // download's answer is dropped first, before the wait can read it.
                PermissionRequester.notificationResults.resetReplayCache()
                scope.launch {
                    requestNotificationPermission()
                }
                withTimeoutOrNull(10.seconds) {
                    awaitNotificationPermission()
                }
            }
        } else {
            // An empty, null or unsupported URL ends the call here with no download started.
            DialogUtils.show(
                context = context,
                message = 2131886749,
            )
            return
        }

        // A null result means the destination can't be used; it is checked only after the optional
        // storage request.
        var target = DownloadTargets.resolve(context, destination)
        // Below API 29, only a target whose URI starts with file: triggers the storage request;
        // other targets skip it.
        if (Build.VERSION.SDK_INT < 29) {
            val targetUri = target?.uri?.toString()
            if (!targetUri.isNullOrEmpty() && targetUri.startsWith("file:", ignoreCase = true)) {
                scope.launch {
                    requestStoragePermission()
                }
                // withTimeoutOrNull gives null on timeout, so only an explicit true causes a
                // second resolve; otherwise the first result, possibly null, is kept.
                val granted = withTimeoutOrNull(10.seconds) {
                    awaitStoragePermission()
                }
                // Resolve the destination again once access was granted
                if (granted == true) {
                    target = DownloadTargets.resolve(context, destination)
                }
            }
        }
        if (target == null) {
            DialogUtils.show(
                context = context,
                message = R.string.error_storage_access,
            )
            return
        }

        // Get filename
        val fileName = fileName ?: env.fileNameResolver.resolveFileName(
            request.url,
            request.mimeType,
            request.contentDisposition,
            request.suggestedName,
        )

        // file: and data: URLs have already passed the scheme check above and fall through to the
        // history store branch.
        when {
            !url.isNullOrEmpty()
            && (url.startsWith("http://", ignoreCase = true)
            || url.startsWith("https://", ignoreCase = true))
            -> {
                if (Build.VERSION.SDK_INT >= 34) {
                    // Starts as true so that a SecurityException, which skips the assignment
                    // below, is also reported as a failure.
                    var failed = true
                    // The job gets the raw destination string, while the intent path below sends
                    // the resolved target URI.
                    val extras = PersistableBundle().apply {
                        putString("DownloadJobService.extra.ACTION", "DownloadJobService.action.START")
                        putString("DownloadJobService.extra.DESTINATION", destination)
                        putString("DownloadJobService.extra.URL", request.url)
                        putString("DownloadJobService.extra.USER_AGENT", request.userAgent)
                        putString("DownloadJobService.extra.REFERRER", request.referrer)
                        putString("DownloadJobService.extra.NAME", fileName)
                        putBoolean("DownloadJobService.extra.INCOGNITO", request.incognito)
                    }
                    val jobInfo = JobInfoBuilder.build(context = context, extras = extras)
                    // requireNotNull throws if no JobScheduler is returned, and that exception
                    // isn't caught here.
                    val jobScheduler = requireNotNull(context.getSystemService(JobScheduler::class.java))
                    try {
                        val result = jobScheduler.schedule(jobInfo)
                        // Any result other than RESULT_FAILURE counts as scheduled.
                        if (result == JobScheduler.RESULT_FAILURE) {
                            DialogUtils.show(
                                context = context,
                                message = R.string.error_download_job_scheduler_failed,
                            )
                        } else {
                            failed = false
                        }
                    } catch (e: SecurityException) {
                        Timber.w(e)
                        DialogUtils.show(
                            context = context,
                            message = R.string.error_download_job_scheduler_sec,
                        )
                    }
                    // Posted on every outcome of the job branch, so listeners see both success and
                    // failure.
                    env.events.post(CommandResult("start", failed))
                } else {
                    val info = DownloadMeta(
                        url = request.url,
                        userAgent = request.userAgent,
                        referrer = request.referrer,
                        fileName = fileName,
                        incognito = request.incognito,
                    )
                    // A null id ends the call with an error, and the service is never started.
                    val targetId = env.downloader.start(info)
                    if (targetId == null) {
                        DialogUtils.show(
                            context = context,
                            message = R.string.error_no_mem_download,
                        )
                        return
                    }
                    val intent = Intent(context, DownloadService::class.java)
                    intent.action = "DownloadService.action.START"
                    // Unlike the job path, the service gets the resolved target's URI rather than
                    // the destination key.
                    intent.putExtra("DownloadService.extra.DESTINATION", target.uri.toString())
                    intent.putExtra("DownloadService.extra.TARGET_ID", targetId)
                    env.startService(intent, "start")
                }
            }

            else -> {
                // A false result shows the same error as a missing downloader id.
                val started = env.historyStore.startDownload(
                    url = request.url,
                    referrer = request.referrer,
                    mimeType = request.mimeType,
                    incognito = request.incognito,
                    destination = destination,
                    name = fileName,
                )
                if (!started) {
                    DialogUtils.show(
                        context = context,
                        message = R.string.error_no_mem_download,
                    )
                }
            }
        }
    }

    /** DownloadJob's start of a stored row (no file creates DownloadJob): the Koin store (the
     *  DownloadTaskRegistry both download services start rows through) starts it, [listener] told of its progress. */
    suspend fun start(entity: DownloadEntity, listener: DownloadQuery2, parameters: android.app.job.JobParameters?) =
        (org.koin.java.KoinJavaComponent.get<DownloadStore>(DownloadStore::class.java) as DownloadTaskRegistry).startDownload(entity, listener, parameters)
}
