// Named only by BrowserActivityCoroutine kinds 3/15 (another window version's lines; SuspendingAction is the lambda
// class); members from those calls.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The window's sync point: sync() (BrowserActivityCoroutine 15, at start-up) signals a change on state, whose
 * changes BrowserActivityCoroutine 3 hands to BrowserActivityTask 14 (once the tabs are restored it waits for the
 * start-up config). No file shows more of the sync's work (guess).
 */
class SuspendingAction2 {
    private val changes = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    val state = ChangeFeed(changes)

    suspend fun sync() {
        changes.emit(Unit)
    }
}
