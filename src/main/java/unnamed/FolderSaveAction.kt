package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DialogActionListener (kind 0) and DialogActionListener3 (kind 1) launch it as (BookmarkEditDialog, continuation slot, kind).
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing.
 */
class FolderSaveAction(
    private val dialog: BookmarkEditDialog,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
