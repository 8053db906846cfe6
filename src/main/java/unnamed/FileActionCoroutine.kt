package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block ClickActionListener2 (case 27, the rename dialog's OK) launches as (fragment, file row, new name,
 * continuation slot, kind 1): the file is renamed inside its directory off the main thread, then the list is
 * loaded again the way the swipe refresh does (FileListLoader variant 10).
 */
class FileActionCoroutine(
    private val fragment: FileListFragment,
    private val item: FileItem,
    private val name: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = item.file
        withContext(Dispatchers.IO) { file.renameTo(File(file.parentFile, name)) }
        FileListLoader(fragment, null, 10).run()
    }
}
