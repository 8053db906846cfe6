package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ProfileFragment's block. Kind 26 (saveSharedFile, the document picked for the file the fragment holds as
 * sharedFile) copies that file into the picked document, off the main thread. The fragment's other kinds
 * (27: the file info dialog's row and views; 29: the import dialog's input views) are made in those shapes
 * (ProfileState = FileItem, DialogInputHolder = EditTextBinding), but what they do shows in no file (the
 * dialogs already show their texts), so they do nothing, as DialogCoroutine's FileListFragment kinds.
 */
class ApplySelectionAction(
    private val fragment: ProfileFragment,
    private val uri: Uri?,
    private val file: File?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 27: showFileInfoDialog's (row, info views, fragment, slot, kind). */
    constructor(item: FileItem, views: ActivityBinding3, fragment: ProfileFragment, completion: Continuation<*>?, kind: Int) :
        this(fragment, null, null, completion, kind)

    /** Kind 29: showImportDialog's (fragment, picked uri, input views, slot, kind). */
    constructor(fragment: ProfileFragment, uri: Uri, views: EditTextBinding, completion: Continuation<*>?, kind: Int) :
        this(fragment, uri, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val uri = uri ?: return
        val file = file ?: return
        val resolver = fragment.requireContext().contentResolver
        withContext(Dispatchers.IO) {
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        }
    }
}
