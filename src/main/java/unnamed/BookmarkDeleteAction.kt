package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ClickHandler case 17 (the bookmark edit dialog's delete) launches it on the IO dispatcher in the host
 * activity's scope as (dialog, continuation slot, kind 1) after taking the node out of its parent. Kind 1 writes the
 * changed tree: the dialog's store (stateLazy, the Koin BookmarkRepository bound as CacheSettings), as
 * BookmarkSaveTask does after an add.
 */
class BookmarkDeleteAction(
    private val dialog: BookmarkEditDialog,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            (dialog.stateLazy.value as BookmarkRepository).save()
        }
    }
}
