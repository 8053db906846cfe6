// Named only by HistoryClearer (StartupTaskSuspendLambda kinds 0-2); members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Repository steps under the name HistoryClearer kind 0 calls: clear empties the DAO's table. */
object RepositoryOps {
    @JvmStatic
    fun clear(dao: CoroutineDaoBase, continuation: Continuation<Any?>): Any? =
        (suspend { dao.clearTable() }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The local store the kind-1 step casts AppComponents.localStore to (no member is called). */
class LocalStoreImpl : LocalStore

/** The tracker constants the kind-2 step casts AppComponents.trackerConstants to (no member is called). */
class BatteryNotLowTrackerConstants

/** R8's holder of the dispatcher the kind-2 step runs on (a.r); GUESS: Dispatchers.Default (kind 1 uses IO). */
object wl3 {
    @JvmField val a: wl3 = this
    @JvmField val r: CoroutineDispatcher = Dispatchers.Default
}

/** The kind-2 step (tracker, continuation slot); no file shows its work, so it does none (as BackgroundTask 20). */
class TrackerConstantsTask(
    private val tracker: BatteryNotLowTrackerConstants,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = Unit
}
