package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block BrowserActivityCoroutine runs on the IO dispatcher as (kind, continuation slot, target) and
 * that no file declares: kinds 20, 7, 6 and 10 over the window's tab group store, navigation state, current page and
 * search store state (members no file declares), from the dead kinds 5-10 (DeferredInitTask 1 has no creator). No
 * file shows their work, so each kind does nothing. FileReadCoroutine's (manager, scope, null, null) StorageTask is
 * another shape (a DataStore read), not written here.
 */
class StorageTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6, 7, 10, 20 -> Unit
        }
    }
}
