package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block ClickActionListener2 (case 27, the rename dialog's OK) launches as (fragment, file row, new name,
 * continuation slot, kind 1): the file is renamed inside its directory off the main thread, then the list is
 * loaded again the way the swipe refresh does (FileListLoader variant 10). ClickHandler kind 19 (the row menu's
 * delete confirm) launches it as (fragment, file row, continuation slot, kind 5): the file (a folder with its
 * contents) is deleted off the main thread, then the list is loaded again the same way.
 */
class FileActionCoroutine(
    private val fragment: FileListFragment,
    private val item: FileItem,
    private val name: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** ClickHandler kind 19's form (fragment, file row, continuation slot, kind): no new name. */
    constructor(fragment: FileListFragment, item: FileItem, completion: Continuation<*>?, kind: Int) :
        this(fragment, item, "", completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val file = item.file
        if (kind == 5) {
            withContext(Dispatchers.IO) { file.deleteRecursively() }
        } else {
            withContext(Dispatchers.IO) { file.renameTo(File(file.parentFile, name)) }
        }
        FileListLoader(fragment, null, 10).run()
    }
}
