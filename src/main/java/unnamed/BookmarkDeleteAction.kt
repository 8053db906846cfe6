package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: ClickHandler case 17 launches it in the host activity's scope as (dialog, continuation slot, kind 1) after taking the node out of its parent.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 * listed in build-tools/notes/lam15a-findings.md.
 */
class BookmarkDeleteAction(
    private val dialog: BookmarkEditDialog,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
