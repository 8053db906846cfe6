package unnamed

import androidx.collection.LongSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A launched block, created in three shapes. ItemSelectionTracker.setSelectedIds launches (tracker, the recent
 * folder ids, continuation slot, kind 23): the ids are written comma-separated to bookmarks/recent_folder_ids.txt,
 * the file FolderObserver.loadRecentFolderIds reads back (as RemoveItemAction kind 9 does for ParentIdTracker).
 * ScopedActionLauncher (launcher, entry, slot, kind 22: the link saved to the launcher's reading list, as
 * ContextMenuActionHandler's action 175 hands it the new row) and DispatchCallback (activity, id, action, slot, kind 0)
 * launch it too; what kind 0 does shows in no file, so it does nothing.
 */
class LaunchBlock private constructor(
    private val owner: Any?,
    private val value: Any?,
    private val extra: Any?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    constructor(owner: Any?, value: Any?, completion: Continuation<*>?, kind: Byte) : this(owner, value, null, kind.toInt())

    constructor(owner: Any?, value: Int, extra: Any?, completion: Continuation<*>?, kind: Byte) :
        this(owner, value, extra, kind.toInt())

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        if (kind == 22) {
            (owner as ScopedActionLauncher).store.insert(value as ReadingItem)
            return
        }
        if (kind != 23) return
        val tracker = owner as ItemSelectionTracker
        val ids = ArrayList<Long>()
        (value as LongSet).forEach { ids.add(it) }
        withContext(Dispatchers.IO) {
            tracker.directories.getDirectory("bookmarks").resolve("recent_folder_ids.txt").writeText(ids.joinToString(","))
        }
    }
}
