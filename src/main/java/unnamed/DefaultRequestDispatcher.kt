package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * DownloadOpener's name for the download service's environment (its RequestDispatcher): the two ways
 * UrlNavigator2.startLoad starts a download, launched on the environment's scope. A subclass of
 * [ForegroundRequestDispatcher], so the one RequestDispatcher bean passes EntrySaver's cast too.
 */
class DefaultRequestDispatcher(
    context: Context,
    scope: AppScope,
    fileNameResolver: FileNameResolver,
    events: EventSink,
    cookieRepository: CookieRepositoryApi,
    dao: DownloadStatusCodec,
) : ForegroundRequestDispatcher(context, scope, fileNameResolver, events, cookieRepository, dao) {
    /** The system downloader's path (CoroutineStateJob kind 1): [request] into [directory] of the public Downloads folder. */
    fun queueNavigation(request: DownloadRequest, directory: String, fileName: String?): Job =
        scope.launch(Dispatchers.Default) { CoroutineStateJob().variantOne(this, directory, request, this@DefaultRequestDispatcher, fileName) }

    /** The app's own downloader (DownloadStarter): [request] into the download folder [destination]. */
    fun launchNavigation(request: DownloadRequest, destination: String, fileName: String?): Job =
        scope.launch(Dispatchers.Default) { DownloadStarter(request, this@DefaultRequestDispatcher, destination, fileName).run(this) }
}
