/*
 * Runs one of several suspend tasks: saving and re-sorting a list, checking and starting a
 * download and then recording it, updating a stored download entry under a queue lock, and loading
 * quick-control actions for display. The secondary constructor stores a lambda that calls
 * variantOne with the arguments it was given, and invoke runs that lambda on the scope it
 * receives. An instance built with the no-argument constructor has no stored task, so invoke
 * returns without doing anything. The other variants take all their inputs as parameters and share
 * no state with the stored task.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class CoroutineStateJob() : suspend (CoroutineScope) -> Unit {

    private var job: (suspend (CoroutineScope) -> Unit)? = null

    /** UrlNavigator2's form, kind 1 (the system downloader's path): request, environment, folder, name, the compiled lambda's continuation slot, kind. */
    constructor(request: DownloadRequest, downloader: Downloader, directory: String, fileName: String?, completion: Continuation<*>?, kind: Byte) : this() {
        job = { scope -> variantOne(scope, directory, request, downloader, fileName) }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        job?.invoke(scope)
    }

    /** The download starters' short failure notice from a string resource. */
    private fun showMessage(context: Context, resId: Int) = UserMessages.show(context, resId)

	suspend fun variantZero(screen: ListScreen, list: List<*>, result: Ref.ObjectRef<Any?>,) {
        screen.viewModel().save(list)
        val savedOrder = AppSettings.preferences().sortOrder()
        // A saved id that matches no SortOrder entry falls back to TIME_ASC instead of failing.
        val order = SortOrder.entries.firstOrNull { it.id == savedOrder } ?: SortOrder.TIME_ASC
        // The load runs only after the save above has completed; the caller reads the sorted list
        // from result.element.
        result.element = ListScreen.sort(screen.viewModel().loadAll(), order)
    }
	
	suspend fun variantOne(scope: CoroutineScope, directory: String, request: DownloadRequest, downloader: Downloader, fileName: String?,) {
        val context: Context = downloader.context
        val url: String? = request.url
        val isWebUrl = !url.isNullOrEmpty() && (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true))
        if (!isWebUrl) {
            showMessage(context, 2131886749)
            return
        }
        // Reject directories that could escape the download folder
        if (directory == ".." || directory.startsWith("../") || directory.endsWith("/..") || directory.contains("/../")) {
            showMessage(context, 2131886692)
            return
        }
        // Below Android Q, the permission request runs in its own coroutine while this one waits
        // up to ten seconds; a timeout gives null and is treated as a denial.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            scope.launch { StoragePermission.request() }
            val granted = withTimeoutOrNull(10.seconds) { StoragePermission.awaitResult() }
            if (granted == null || !granted) {
                showMessage(context, 2131886645)
                return
            }
        }
        var name = fileName
        // A network lookup on the IO dispatcher happens only when the request has neither a
        // content disposition nor a MIME type; its file name, which may be null, replaces the name
        // passed in.
        if (request.contentDisposition == null && request.mimeType == null) {
            val info = withContext(Dispatchers.IO) { downloader.infoSource.fetch(request) }
            name = info?.fileName
        }
        // When no name is known yet, one is guessed from the URL, disposition, MIME type and
        // suggested name.
        if (name == null) {
            name = downloader.fileNamer.guess(request.url, request.contentDisposition, request.mimeType, request.suggestedName)
        }
        // The name is cut to 2048 characters. An empty result, or one with a parent-directory
        // segment, is replaced by a default name from resources, using the same test as the
        // directory check above.
        var safeName = name.take(2048)
        if (safeName.isEmpty() || safeName == ".." || safeName.startsWith("../") || safeName.endsWith("/..") || safeName.contains("/../")) {
            safeName = context.getString(2131886429)
        }
        // A null id means the download did not start, and the failure message below is shown.
        val downloadId = withContext(Dispatchers.IO) { downloader.start(request, directory, safeName) }
        if (downloadId != null) {
            DownloadState.pending.value = false
            val entry = DownloadEntry(
                url = request.url, userAgent = request.userAgent, referrer = request.referrer, mimeType = request.mimeType ?: "", name = safeName, destination = directory,
                status = DownloadStatus.RUNNING, systemId = downloadId, startTime = System.currentTimeMillis(), incognito = request.incognito
            )
            // The entry is saved as RUNNING with the system id, so later updates can find it by
            // that id.
            downloader.dao.insert(entry)
        } else {
            showMessage(context, 2131886689)
        }
    }
	
	suspend fun variantTwo(queue: DownloadQueue, store: DownloadStore, entry: DownloadEntry,) {
		// The lock is released in finally, so an update that throws cannot leave the queue locked.
		queue.lock.lock()
		try {
			store.dao.update(entry)
        } finally {
			queue.lock.unlock()
		}
    }
	
	 suspend fun variantFour(loader: QuickControlsLoader,) {
        val actions = loader.actions
        // Suspends until the initialized flow first emits true; no actions are read before that.
        GlobalStates.initialized.first { it }

        // Each of the six slots is filtered on its own and hidden actions are dropped, so a slot
        // whose actions are all hidden gets an empty list.
        val actionsLeft1 = actions.actionsFor(ActionSlot.QUICK_CONTROL_LEFT_1).filterNot { it.isHidden() }
        val actionsLeft2 = actions.actionsFor(ActionSlot.QUICK_CONTROL_LEFT_2).filterNot { it.isHidden() }
        val actionsLeft3 = actions.actionsFor(ActionSlot.QUICK_CONTROL_LEFT_3).filterNot { it.isHidden() }

        val actionsRight1 = actions.actionsFor(ActionSlot.QUICK_CONTROL_RIGHT_1).filterNot { it.isHidden() }
        val actionsRight2 = actions.actionsFor(ActionSlot.QUICK_CONTROL_RIGHT_2).filterNot { it.isHidden() }
        val actionsRight3 = actions.actionsFor(ActionSlot.QUICK_CONTROL_RIGHT_3).filterNot { it.isHidden() }

        // Only show switches to the main dispatcher; the filtering above runs on the dispatcher of
        // the caller.
        withContext(Dispatchers.Main) {
            loader.show(actionsLeft1, actionsLeft2, actionsLeft3, actionsRight1, actionsRight2, actionsRight3)
        }
    }
}
