// The pending-downloads flag under the names the download enqueuers use (CoroutineStateJob kind 1, BrowserCoroutineTask,
// AppWidgetCoroutine): RescheduleState.flag (read as .pending), which an enqueue sets null -> false and AlarmRescheduler null -> true.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias DownloadState = RescheduleState

typealias DownloadSignals = RescheduleState

typealias DownloadFlags = RescheduleState

/** kotlinx.coroutines.flow.StateFlowImpl.updateState(null, value), the value setter: sets the value. */
fun <T> MutableStateFlow<T>.updateState(expect: Any?, value: T) {
    this.value = value
}
