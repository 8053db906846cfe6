// Named only by CoroutineTask4 kinds 8, 11, 23 and 26; members from those calls. Kinds 8 (no file creates it) and 11
// (CookieFragment's load) hand their block to withContext(IO); what it does is in no file (decision 39's rule), so it
// completes with Unit, all its caller reads. CollectBlock is the collector of kinds 23 and 26's flows.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The IO block of CoroutineTask4 kind 8 (kind 2, with the task's context). */
class ContextIoBlock(
    @JvmField val context: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = Unit
}

/** The IO block of CoroutineTask4 kind 11 (kind 8, with the cookie screen's view model). */
class BackgroundIoBlock(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val target: Any?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = Unit
}

/**
 * The collector CoroutineTask4 hands to collectLatest: kind 26 puts each read-it-later list the table flow emits
 * into the view model's state (the list ReadingListFragment shows); kind 25 (the settings page's events, kind 23,
 * which no file creates) has no work in any file and does nothing.
 */
class CollectBlock(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val target: Any?,
) : (Any?, Continuation<*>) -> Any? {
    override fun invoke(value: Any?, continuation: Continuation<*>): Any? {
        if (kind == 26) {
            @Suppress("UNCHECKED_CAST")
            ((target as StateViewModel).stateFlow as MutableStateFlow<Any?>).value = value
        }
        return Unit
    }
}
