// Named only by BrowserCoroutineTask kind 4 (the bundled filter-list sync) that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Kind 4's apply step, run in coroutineScope: the removed lists are deleted, then the changed ones stored. */
class FilterListApplyTask(
    private val removed: List<*>,
    private val changed: List<*>,
    private val sync: FilterListSync,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            if (removed.isNotEmpty()) {
                sync.dao.deleteAll(removed)
            }
            if (changed.isNotEmpty()) {
                sync.dao.upsertAll(changed)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Kind 4's last step on IO, with the bundled entries; what it cleans up is in no file, so it completes with Unit. */
class FilterCleanupTask(
    @JvmField val sync: FilterListSync,
    @JvmField val entries: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = Unit
}

/**
 * Kind 4's update, launched without waiting when auto update is on (as CoroutineBlock kind 2's
 * FilterListTaskBlock); what it downloads is in no file, so it completes with Unit.
 */
class FilterUpdateTask(
    @JvmField val sync: FilterListSync,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = Unit
}
