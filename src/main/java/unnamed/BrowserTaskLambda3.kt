package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.documentfile.provider.DocumentFile
import androidx.viewbinding.ViewBinding
import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The suspend block that five callers create as (first, second, third, continuation slot, kind),
 * a shape the hub BrowserTaskLambda's kinds don't take. The bodies are in no file; each is the
 * plainest job its creator's context shows:
 * 0 ActionDialog.dispatch (dialog, action set, action): the action goes back as the dialog's "ACTION" result;
 * 2 BookmarkMenuPresenter, as its ItemMenuPresenter (presenter, item, row binding): the item's stored favicon into the row's icon;
 * 3 BrowserViewModel.start (ready channel, view model, lock): each ready signal reloads the filter engine;
 * 14 TabThumbnailer.enqueueCapture (document, thumbnailer, tab): the tab's thumbnail written into the document;
 * 15 TabThumbnailer.setThumbnailUri (tab, thumbnailer, collection uri): the tab's capture saved under the uri.
 */
class BrowserTaskLambda3(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> deliverAction(first as ActionDialog, third as Action)
            2 -> loadIcon(first as ItemMenuPresenter, second as PageItem, third)
            3 -> reloadOnSignal(first as ReceiveChannel<*>, second as BrowserViewModel, third as Mutex)
            14 -> writeThumbnail(third as BrowserTab, second as TabThumbnailer, first as DocumentFile)
            15 -> saveCapture(scope, first as BrowserTab, second as TabThumbnailer, third as Uri)
        }
    }

    /** As the dialog's own delivery without an action set: the one-shot callback, else the parent's result. */
    private fun deliverAction(dialog: ActionDialog, action: Action) {
        val bundle = Bundle()
        bundle.putParcelable("ACTION", action as Parcelable)
        val callback = dialog.actionCallback
        if (callback != null) {
            callback.onBundleReceived(bundle)
            dialog.actionCallback = null
        } else {
            dialog.parentFragmentManager.setFragmentResult("ActionManager", bundle)
        }
    }

    private suspend fun loadIcon(presenter: ItemMenuPresenter, item: PageItem, binding: Any?) {
        val url = item.url ?: return
        val favicon = (presenter.helper as? FaviconLoaderImpl)?.findFavicon(url) ?: return
        val root = (binding as? ViewBinding)?.root ?: return
        firstImageView(root)?.setImageBitmap(favicon.bitmap)
    }

    /** The row's one image view (its icon). */
    private fun firstImageView(view: View): ImageView? {
        if (view is ImageView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) firstImageView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** BlockPatternCollector sends on the channel once both lists are collected; the engine is then rebuilt. */
    private suspend fun reloadOnSignal(channel: ReceiveChannel<*>, model: BrowserViewModel, lock: Mutex) {
        for (signal in channel) {
            lock.withLock { restoreTabs(model) }
        }
    }

    private suspend fun writeThumbnail(tab: BrowserTab, thumbnailer: TabThumbnailer, document: DocumentFile) {
        val bitmap = thumbnailer.captureThumbnail(tab) ?: return
        val written = withContext(Dispatchers.IO) {
            thumbnailer.owner.contentResolver.openOutputStream(document.uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } ?: false
        }
        if (written) {
            tab.thumbnailPending = false
            tab.thumbnailStale = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun saveCapture(scope: CoroutineScope, tab: BrowserTab, thumbnailer: TabThumbnailer, uri: Uri) {
        val view: View? = tab.webView.getView()
        val bitmap = (if (view != null) TabThumbnailer.captureView(thumbnailer, view) else TabThumbnailer.captureTab(thumbnailer, tab))
            ?: return
        withContext(Dispatchers.IO, SaveScreenshotTask(thumbnailer, uri, bitmap, null) as suspend CoroutineScope.() -> Any?)
    }
}
