package unnamed

import jp.prideto.berrybrowser.R

import androidx.fragment.app.Fragment

import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToastActionCoroutine(
    private val fragment: DownloadsFragment,
    private val entry: DownloadEntity,
) : suspend (CoroutineScope) -> Unit {
    /** Which body a launched instance runs, in the order below: 0 enqueue, 1 remove, any other kind the export. */
    private var kind: Byte = 0

    /** The Java creators' form (fragment, entry, the compiled lambda's continuation slot, kind). */
    constructor(fragment: DownloadsFragment, entry: DownloadEntity, completion: Continuation<*>?, kind: Byte) : this(fragment, entry) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> enqueue()
        1 -> remove()
        else -> run()
    }

    suspend fun enqueue() {
        fragment.downloadActions.enqueue(entry)
    }

    suspend fun remove() {
        removeEntry(fragment.downloads, entry)
        // Refreshed after removal so the list no longer shows the entry.
        fragment.listController().refresh()
    }

    suspend fun run() {
        val exporter = fragment.itemExporter
        // The export runs on the IO dispatcher; the toast is then shown on the caller's context.
        val success = withContext(Dispatchers.IO) {
            exporter.exportItem(entry)
        }

        @StringRes val resId = if (success) {
            R.string.toast_backup_completed
        } else {
            R.string.toast_backup_failed
        }

        // When makeToast returns null, no toast is shown.
        ViewUtils.makeToast(fragment, resId)?.show()
    }
}
