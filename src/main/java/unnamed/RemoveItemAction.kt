package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Created in two shapes. ParentIdTracker.setIds launches (tracker, the recent parent ids, continuation slot, kind 9)
 * on the IO dispatcher: the ids are written comma-separated to bookmarks/recent_folder_ids.txt, the file that
 * FolderObserver.loadRecentFolderIds reads back (RecentItemsLoader.kt). DialogActionListener2 kind 22 launches
 * (RemoveItemDialog, its SavedItem, continuation slot, kind 6): the dialog and the item stand in no file, so what
 * the removal does shows nowhere and that kind does nothing.
 */
class RemoveItemAction private constructor(
    private val owner: Any?,
    private val items: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(tracker: ParentIdTracker, ids: List<*>, completion: Continuation<*>?, kind: Int) :
        this(tracker, ids, kind)

    constructor(dialog: Any?, item: Any?, completion: Continuation<*>?, kind: Int) : this(dialog, item, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 9) return
        val tracker = owner as ParentIdTracker
        val directory = (tracker.scope as Any as FileCache).getDirectory("bookmarks")
        directory.resolve("recent_folder_ids.txt").writeText((items as List<*>).joinToString(","))
    }
}
