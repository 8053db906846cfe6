package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.days
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class HistoryPruner(private val ownerOrNull: ThumbnailOwner?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val owner get() = ownerOrNull!!
    private var tracker: ItemSelectionTracker? = null
    private var parentId = 0L

    /** ApplicationInitializer's form (owner, the compiled lambda's continuation slot): the launched prune of the cache. */
    constructor(owner: ThumbnailOwner, completion: Continuation<*>?) : this(owner)

    /** ItemSelectionTracker.setCurrentId's form (tracker, id, continuation slot): the launched pruneBookmarks. */
    constructor(tracker: ItemSelectionTracker, parentId: Long, completion: Continuation<*>?) : this(null) {
        this.tracker = tracker
        this.parentId = parentId
    }

    // A Function2 for both creators' launchers: the Kotlin one (ItemSelectionTracker) needs the plain type.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { tracker.let { if (it != null) pruneBookmarks(it, parentId) else pruneCache() } }
            .startCoroutineUninterceptedOrReturn(completion)

    suspend fun pruneCache() {
        owner.apply {
            // 90 days is 7,776,000,000 ms before now.
            val cutoff = System.currentTimeMillis() - 90.days.inWholeMilliseconds
            store.trimBefore(cutoff).also { store.deleteBefore(cutoff) }
            pruned.l(null, true)
        }
    }

    suspend fun pruneBookmarks(tracker: ItemSelectionTracker, parentId: Long) {
        val file = tracker.directories.getDirectory("bookmarks").resolve("last_parent_id.txt")
        val text = parentId.toString()

        // writeText replaces any earlier id; the blocking write runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            file.writeText(text)
        }
    }
}
