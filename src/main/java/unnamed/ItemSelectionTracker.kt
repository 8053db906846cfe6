package unnamed

import androidx.collection.LongSet
import kotlinx.coroutines.Dispatchers
import androidx.collection.MutableLongSet
import androidx.collection.emptyLongSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ItemSelectionTracker(
    val source: j63,
    val scope: kl
) {
    /**
     * Starts at -1, so the first setCurrentId call with any other id launches a job.
     */
    @JvmField
    var currentId: Long = -1L
    var rangeJob: Job? = null
    @JvmField
    var selectedIds: LongSet = emptyLongSet()
    var stateJob: Job? = null

    /** The app's file directories (the constructor's source) under the name HistoryPruner.pruneBookmarks reads. */
    val directories: j63
        get() = source

    fun onItemAdded(y: Page) {
        val id = y.id
        // androidx.collection MutableLongSet / LongSet public API: the new id first, then ids of the current set
        // while the new set holds fewer than three.
        val fx = MutableLongSet(1)
        fx.add(id)
        selectedIds.forEach { l1 -> if (fx.size < 3) fx.add(l1) }
        setSelectedIds(fx)
    }

    suspend fun preloadSelection() {
        val a: CoroutineDispatcher = Dispatchers.Default
        val pb1 = BrowserTaskLambda(27.toByte(), null, this)
        suspendCoroutineUninterceptedOrReturn<Any?> { rw0.F(Dispatchers.IO, pb1, it) }
    }

    fun setCurrentId(i: Long) {
        // Repeating the same id does nothing. Otherwise the old job is cancelled first, so only
        // one range job runs.
        if (currentId == i) return
        currentId = i
        rangeJob?.cancel(null)
        val a: CoroutineDispatcher = Dispatchers.Default
        val p1 = HistoryPruner(this, i, null)
        rangeJob = rw0.u(scope, Dispatchers.IO, 0, p1, 2)
    }

    /** BookmarkFragment's name: the folder it leaves is the last folder (currentId, written to last_parent_id.txt). */
    fun setLastFolderId(id: Long) = setCurrentId(id)

    fun setSelectedIds(e: LongSet) {
        // An equal set does not relaunch stateJob; a different one cancels the previous job before
        // launching.
        if (selectedIds == e) return
        selectedIds = e
        stateJob?.cancel(null)
        val a: CoroutineDispatcher = Dispatchers.Default
        val s = LaunchBlock(this, e, null, 23.toByte())
        stateJob = rw0.u(scope, Dispatchers.IO, 0, s, 2)
    }
}
