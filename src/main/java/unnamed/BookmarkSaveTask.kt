package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The add dialogs' OK launches it after adding a new item to its folder, to write the changed tree:
 * kind 2 for the add-folder dialog (DialogActionListener3 case 1, ClickHandler kind 1: AddBookmarkFolderDialog, whose
 * listenerProvider gives the bookmark store) and kind 3 for the add-bookmark dialog (DialogActionListener3 case 2:
 * AddBookmarkDialog's listener lazy; ClickHandler kind 2: AddBookmarkDialogFragment's lazyFirst). The store is the
 * Koin BookmarkRepository (also bound as CacheSettings); it is saved on the IO dispatcher.
 */
class BookmarkSaveTask(
    private val dialog: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store: Lazy<*> = when (kind) {
            2 -> (dialog as AddBookmarkFolderDialog).listenerProvider
            3 -> if (dialog is AddBookmarkDialogFragment) dialog.lazyFirst else (dialog as AddBookmarkDialog).listener as Lazy<*>
            else -> return
        }
        val repository = store.value as BookmarkRepository
        withContext(Dispatchers.IO) { repository.save() }
    }
}
