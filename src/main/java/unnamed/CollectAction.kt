// A collectLatest action built as (kind, continuation slot, target): PagingCollectJob kind 3 over DownloadEvents.changed
// (kind 9, the DownloadsFragment), SharedFlowCollector kind 0 over the gesture history's timestamps (kind 14, GestureHistoryFragment).
// What either kind does with a value shows in no file (the download row events already reload the list: DownloadEventCollector),
// so each value is taken and nothing more is done.
package unnamed

import kotlin.coroutines.Continuation

class CollectAction(
    private val kind: Int,
    completion: Continuation<*>?,
    private val target: Any?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}
