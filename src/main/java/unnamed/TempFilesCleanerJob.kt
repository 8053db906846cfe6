// The start-up cleaners of the Java start path: kind 0 trims the
// favicon tables' old rows (SuspendActionContinuation2 7: TelemetryClient.cleanOldRecords), kind 1 empties the temp directory
// (BerryApplication: TempFilesHolder.cleanTempFiles); ParentIdTracker's form writes the current bookmark folder id as
// TempFilesCleaner.kt's writeLastParentId does. HistoryPruner is the other version's twin of kinds 0 and 2.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TempFilesCleaner(private val owner: Any, private val kind: Int) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private var parentId = 0L

    /** The Java creators' form (owner, the compiled lambda's continuation slot, kind). */
    constructor(owner: Any, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    /** ParentIdTracker.setCurrentId's form (tracker, id, continuation slot); kept as kind 2 here. */
    constructor(tracker: ParentIdTracker, parentId: Long, completion: Continuation<*>?) : this(tracker, 2) {
        this.parentId = parentId
    }

    // A Function2 for the Java launchers (CoroutineLaunchers.launch, hr0.x, CoroutineLauncher.x), as HistoryPruner.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        when (kind) {
            0 -> (owner as TelemetryClient).cleanOldRecords()
            1 -> (owner as TempFilesHolder).cleanTempFiles()
            // The id replaces any earlier one, written on the IO dispatcher.
            else -> withContext(Dispatchers.IO) {
                (owner as ParentIdTracker).scope.getDirectory("bookmarks").resolve("last_parent_id.txt").writeText(parentId.toString())
            }
        }
    }
}
