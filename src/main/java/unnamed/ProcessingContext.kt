// Emits after the bookmark store finished a sync (ServiceRunner, BookmarkFragment's sync job); no file collects it.
// A hot flow with no replay, as the other app-wide event objects (AppEvents, BookmarkEvents).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object ProcessingContext {
    val events = MutableSharedFlow<Unit>()
}
