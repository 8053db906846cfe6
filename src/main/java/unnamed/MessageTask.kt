package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The eight tasks BrowserTaskLambda kind 9 launches as (poster, continuation slot, kind 0-7) before its
 * TaskContinuation. No file creates kind 9 and DoctorMessagePoster has no member, so what each kind posts
 * shows in no file: every kind does nothing.
 */
class MessageTask(
    private val poster: DoctorMessagePoster,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
