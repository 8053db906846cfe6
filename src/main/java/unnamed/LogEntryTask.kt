package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block BrowserViewModel launches on the IO dispatcher as (view model, log entry, continuation slot, kind)
 * once it has built a request-log line (kinds 0-5: matched request, rule, timing, request, injection, ...):
 * every kind stores the entry in the request log through the view model's ad-block data.
 */
class LogEntryTask(
    private val viewModel: BrowserViewModel,
    private val entry: RequestLogEntity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataSource.requestLogs.insertItem(entry)
    }
}
