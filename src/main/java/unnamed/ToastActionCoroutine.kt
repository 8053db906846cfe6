package unnamed

import jp.prideto.berrybrowser.R

import androidx.fragment.app.Fragment

import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToastActionCoroutine(
    private val fragment: Fragment,
    private val entry: TaggedItem,
) {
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
