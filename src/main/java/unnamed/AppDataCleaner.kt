// Named only by CoroutineTask kind 3 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Clears the app's data before the process restarts (CoroutineTask kind 3): the session store first, then the rest on
 * the blocking dispatcher (BackgroundLambda kind 1, whose work is in no file).
 */
class AppDataCleaner(@JvmField val sessionStore: TabStorage)

/** Removes every saved tab, tab state and closed tab, with the hub's continuation. */
fun TabStorage.clear(continuation: Continuation<Any?>): Any? {
    val clear: suspend () -> Unit = {
        deleteStates(listStates())
        saveTabData(emptyList())
        saveClosedTabs(emptyList())
    }
    return clear.startCoroutineUninterceptedOrReturn(continuation)
}
