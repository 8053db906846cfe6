// Thin join: the history-changed flow (historyChanges, HistoryRecorder.kt) under the name the history list collects.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object HistoryEvents {
    /** Emits after each write of the history recorder (RecordUpdater). */
    val changes: MutableSharedFlow<Unit> get() = historyChanges
}
