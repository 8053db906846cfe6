// BookmarkFragment.exportPartialBookmarks' coroutine (fragment, uri, parent id, child ids, progress snackbar, the compiled
// lambda's continuation slot): ItemExporter writes the chosen items through the fragment's bookmark file manager on the IO
// dispatcher; the status toast and the progress dismissal are those of ApplyResultToastCoroutine, the full export's coroutine.
package unnamed

import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ExportPartialCoroutine(
    private val fragment: BookmarkFragment,
    private val uri: Uri,
    private val parentId: Long,
    private val ids: LongArray,
    private val progress: Snackbar,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = fragment.fileManager as UriFileManager
        val status = withContext(Dispatchers.IO) { ItemExporter(manager, parentId, uri, ids).export(this) }
        val message = when (status) {
            ParseStatus.SUCCEEDED -> 2131886687
            ParseStatus.FAILED -> 2131886698
            ParseStatus.INVALID_DATA -> 2131886723
        }
        ViewUtils.makeToast(fragment, message)?.show()
        progress.dismiss()
    }
}
