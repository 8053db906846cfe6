package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block BrowserViewModel.blockHost launches on the I/O dispatcher with the view model and the
 * original request URL (viewModel, url, continuation slot); no file declares it. It is the twin of allowHost's
 * WidgetCoroutineLambda kind 2: the store that would keep a blocked host is in no file, so the block does nothing
 * (the host is already in the view model's blockedHosts).
 */
class SuspendTaskLambda2(
    private val viewModel: Any?,
    private val url: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
