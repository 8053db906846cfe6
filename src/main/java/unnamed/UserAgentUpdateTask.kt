package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ConfirmClickListener launches as (fragment, continuation slot, kind 1) after an edited
 * user agent has been put back into UserAgentFragment's view model and its row redrawn. Its body is
 * AdapterSuspendLambda's kind 1 (PendingClickListener's same launch after a change): the view model's items are
 * refreshed, and this forwards to it.
 */
class UserAgentUpdateTask(
    private val fragment: UserAgentFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        AdapterSuspendLambda(fragment, kind.toByte()).invoke(scope)
}
