package unnamed

import android.content.ComponentCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ClickActionListener2 launches it as (BookmarkEditDialog, continuation slot, kind 0); DialogActionListener's kinds 15/16 take ItemTitleDialog (in no file) / EditBookmarkSiteDialog, so the dialog is typed Any.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 */
class BookmarkSaveLambda(
    private val dialog: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ClickActionListener2 launches it after changing the tree in memory ("the save coroutine"): kind 0 BookmarkEditDialog
        // (24), kind 13 EditBookmarkFolderDialog's rename (25), kind 14 EditBookmarkDialog's title and URL (26). The tree is
        // written through the dialog's bookmark store (Koin's CacheSettings, the BookmarkRepository each of those dialogs
        // holds), as BookmarkSaveTask does after an add.
        if (kind == 0 || kind == 13 || kind == 14) {
            val store = ViewUtils.getKoinScope(dialog as ComponentCallbacks).get<Any>(CacheSettings::class, null, null)
            (store as BookmarkRepository).save()
        }
    }
}
