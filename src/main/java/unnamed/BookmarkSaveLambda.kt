package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: ClickActionListener2 launches it as (BookmarkEditDialog, continuation slot, kind 0); DialogActionListener's kinds 15/16 take ItemTitleDialog (in no file) / EditBookmarkSiteDialog, so the dialog is typed Any.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 * listed in build-tools/notes/lam15a-findings.md.
 */
class BookmarkSaveLambda(
    private val dialog: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
