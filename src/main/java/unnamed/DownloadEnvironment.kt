package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.TransactionTooLargeException
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The download service's environment: what the window's link navigator
 * (UrlNavigator2) hands to DownloadStarter and to CoroutineStateJob kind 1, whose body names it
 * [Downloader]; DownloadRestarter, DownloadStartTask, DownloadFileTask and CoroutineBlock kind 3 reach
 * the same object as their "controller". Members under each caller's name; no file creates it yet.
 */
open class DownloadEnvironment(
    @JvmField val context: Context,
    @JvmField val scope: AppScope,
    @JvmField val fileNameResolver: FileNameResolver,
    @JvmField val events: EventSink,
    @JvmField val cookieRepository: CookieRepositoryApi,
    @JvmField val dao: DownloadStatusCodec,
) : RequestDispatcher {
    /** [events] under the name the restart/start tasks post their outcome by. */
    val eventSink: EventSink get() = events

    /** [cookieRepository] under DownloadFileTask's name (a field: Java reads it). */
    @JvmField val cookieSource: CookieRepositoryApi = cookieRepository

    /** [dao] under the names AppWidgetCoroutine kind 3 and DownloadCompleteContinuation read it by. */
    val entryDao: DownloadStatusCodec get() = dao
    val downloadDao: DownloadStatusCodec get() = dao

    /** [fileNameResolver] under the names CoroutineStateJob kind 1 and AppWidgetCoroutine kind 3 guess a file name by. */
    val fileNamer: FileNameResolver get() = fileNameResolver
    val nameGuesser: FileNameResolver get() = fileNameResolver

    /**
     * Enqueues [request] with the system DownloadManager into [directory]/[fileName] of the public
     * Downloads folder through DownloadManagerEnqueue (User-Agent, the Referer its
     * rules allow and the page's cookies sent along); its id, or null when none exists or it refuses.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun start(request: DownloadRequest, directory: String, fileName: String): Long? =
        withContext(Dispatchers.IO, DownloadManagerEnqueue(null, request, this, directory, fileName) as suspend CoroutineScope.() -> Long?)

    /**
     * Starts the download service in the foreground with [intent]; a start the system refuses shows
     * the failure message. The outcome is posted on [events] as a [DownloadStartedEvent] for [command].
     */
    fun startServiceSafely(intent: Intent, command: String) {
        var failed = false
        try {
            context.startForegroundService(intent)
        } catch (e: TransactionTooLargeException) {
            Timber.w(e)
            failed = true
        } catch (e: IllegalStateException) {
            // ForegroundServiceStartNotAllowedException (API 31+) is an IllegalStateException.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || e !is ForegroundServiceStartNotAllowedException) throw e
            failed = true
        }
        if (failed) UserMessages.show(context, R.string.download_failed)
        events.post(DownloadStartedEvent(command, failed))
    }

    /** DownloadStarter's name for the app's own downloader below API 34: this environment ([start] of a [DownloadMeta]). */
    val downloader: DownloadEnvironment get() = this

    /**
     * Hands [meta] to the download service: ExportCoroutine writes it to temp/download_target_<id> under the Settings
     * bean's directories; the id (the START intent's TARGET_ID, which loadDownloadFile reads back), or null on failure.
     */
    suspend fun start(meta: DownloadMeta): Int? =
        withContext(Dispatchers.IO) { ExportCoroutine(KoinJavaComponent.get(SettingsImpl::class.java), meta).invoke(this) }

    // DownloadStartTask's names (no creator; DownloadStarter is its live twin): the file namer, and this downloader's start.
    val logger: FileNameResolver get() = fileNameResolver
    val legacyDownloader: DownloadEnvironment get() = this

    suspend fun enqueue(meta: DownloadMeta): Int? = start(meta)

    /** [startServiceSafely] under DownloadStarter's name. */
    fun startService(intent: Intent, command: String) = startServiceSafely(intent, command)

    /**
     * The downloads screen's "resend" of a failed or cancelled row (ToolbarMenuClickListener kind 4, the screen's
     * DownloadStorage): the row's download restarted, as EntrySaver restarts one (DownloadRestarter on this environment).
     */
    fun handle(entity: DownloadEntity) {
        scope.launch(Dispatchers.IO, block = DownloadRestarter(entity, this))
    }
}

/** CoroutineStateJob.variantOne's, BrowserCoroutineTask kind 6's and AppWidgetCoroutine kind 3's name for the environment. */
typealias Downloader = DownloadEnvironment

/** AppWidgetCoroutine kind 3's cast of [DownloadEnvironment.nameGuesser]. */
typealias NameGuesserImpl = FileNameResolver

/** The downloads row (DatabaseSchemaHelper names its table's class download.model.DownloadEntry). */
typealias DownloadEntry = DownloadEntity
