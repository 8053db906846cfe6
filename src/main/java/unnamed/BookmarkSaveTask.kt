package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: DialogActionListener3 case 1 launches it as (AddBookmarkFolderDialog, continuation slot, kind 2) after adding the new item to its folder; case 2's kind 3 takes OneAddBookmarkDialog, which no file declares (not written).
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 * listed in build-tools/notes/lam15a-findings.md.
 */
class BookmarkSaveTask(
    private val dialog: AddBookmarkFolderDialog,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
