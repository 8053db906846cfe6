package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A block ClickActionListener2 launches in two shapes. Kind 16 (case 28, FileListFragment's import dialog:
 * fragment, picked document, the typed name) copies the document into the fragment's current directory under
 * that name, then loads the list again as the swipe refresh does (FileListLoader variant 10). Kind 14 (case 23:
 * DownloadsFragment, the dialog's views, the selected rows) does work that no file shows, so it does nothing.
 */
class DialogSuspendLambda private constructor(
    private val owner: Any,
    private val uri: Uri?,
    private val name: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: FileListFragment, uri: Uri, name: String, completion: Continuation<*>?, kind: Int) :
        this(fragment, uri, name, kind)

    constructor(fragment: DownloadsFragment, binding: DialogBinding, selected: ArrayList<*>, completion: Continuation<*>?, kind: Int) :
        this(fragment, null, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = owner as? FileListFragment ?: return
        val resolver = fragment.requireContext().contentResolver
        val target = File(fragment.currentDir, name!!)
        withContext(Dispatchers.IO) {
            resolver.openInputStream(uri!!)?.use { input -> target.outputStream().use { input.copyTo(it) } }
        }
        FileListLoader(fragment, null, 10).run()
    }
}
