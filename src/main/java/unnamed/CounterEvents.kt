// The tab visit-counter updates: CounterEmitter emits a tab's counter value when TabWebViewClient counts a page (no file
// collects them). A hot flow with no replay, as the other app-wide event objects (AppEvents).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object CounterEvents {
    val updates = MutableSharedFlow<Any?>()
}
