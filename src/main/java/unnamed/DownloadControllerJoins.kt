// Names that DownloadController (and DownloadJob: DownloadJobRestore.kt) use and no file declares: no file creates either in
// the shape these bodies have (DownloadNotifier2's 5-callback controller and ToolbarMenuClickListener's handle(entity) are
// other shapes), so each is written from its calls only, on the callers' own state.
package unnamed

import jp.prideto.berrybrowser.downloader.model.AbortException
import kotlinx.coroutines.CoroutineScope

/** DownloadController.dataSource's type: no file sets or reads it (member-less). */
interface DownloadDataSource

/** DownloadController.resolver's type: no file sets or reads it (member-less). */
interface FetchResolver

/** DownloadController.execute's work on IO: the controller's task runs its engine (DownloadTask.run), told to the
 *  controller's lifecycle listener; done once it returns (GUESS: no file shows the work). */
class DownloadWorkBlock(private val controller: DownloadController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = controller.metadataByteBuffer
        controller.listener.onStarted(task)
        task.run()
        controller.done = true
        controller.listener.onStopped(task)
    }
}

/** DownloadController.execute's abort handler on IO (kind 5, the only one created): the task is stopped and the listener
 *  told; [error]'s reason is not kept (GUESS: no file reads one there). */
class AbortHandlerBlock(private val controller: DownloadController, val error: AbortException, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.done = true
        controller.listener.onStopped(controller.metadataByteBuffer)
    }
}
