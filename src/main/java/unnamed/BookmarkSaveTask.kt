package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decision 39: DialogActionListener3 launches it after adding a new item to its folder: case 1 as
 * (AddBookmarkFolderDialog, continuation slot, kind 2), case 2 as (AddBookmarkDialog, slot, kind 3).
 * Kind 3 saves the bookmark store that the add-bookmark dialog's listener lazy holds (the tree was
 * changed in memory). Kind 2's dialog holds no such store (its lazy gives CacheSettings, another
 * version's store), so it does nothing; listed in build-tools/notes/lam15a-findings.md.
 */
class BookmarkSaveTask(
    private val dialog: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val repository = ((dialog as AddBookmarkDialog).listener as Lazy<*>).value as BookmarkRepository
            withContext(Dispatchers.IO) { repository.save() }
        }
    }
}
