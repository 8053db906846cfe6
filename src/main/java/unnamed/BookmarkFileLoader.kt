/*
 * Runs one of two startup jobs selected by kind. Kind 0 brings in bookmarks from the cached
 * "bookmarks" directory or from the repository. Any other kind runs a tracker task on the IO
 * dispatcher.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BookmarkFileLoader(
    val holder: BookmarkRootHolder,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** SuspendActionContinuation2's form (holder, the compiled lambda's continuation slot, kind). */
    constructor(holder: BookmarkRootHolder, completion: Continuation<*>?, kind: Int) : this(holder, kind)


    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val resolveRoot = holder.resolveRoot
            val directory: File = (holder.fileCache as FileCache).get("bookmarks")
            // list() returns null when the directory is missing or unreadable, and that case is
            // treated like an empty directory.
            val names = directory.list()
            // Import bookmark files if there are any, otherwise load from the repository.
            if (names != null && names.isNotEmpty()) {
                withContext(Dispatchers.IO, BookmarkImportTask(resolveRoot as BookmarkRepositoryImpl, null))
            } else {
                (resolveRoot as BookmarkRepositoryImpl).load()
            }
            // The early return keeps kind 0 from also running the tracker task.
            return
        }

        val tracker = holder.tracker
        withContext(Dispatchers.IO, TrackerTask(tracker, null, 27))
    }
}
