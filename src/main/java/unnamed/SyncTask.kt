package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: BrowserTaskLambda.java:552 kind 0; BrowserTaskLambda.java:553
 * kind 1; BrowserTaskLambda.java:554 kind 2; BrowserTaskLambda.java:555 kind 3; BrowserTaskLambda.java:556 kind 4;
 * BrowserTaskLambda.java:557 kind 5; BrowserTaskLambda.java:558 kind 6; BrowserTaskLambda.java:561 kind 7.
 * BrowserTaskLambda kind 11, which no file creates, launches kinds 0-7 on a CacheSink, a class with no member: no
 * work is shown, so each kind does nothing.
 */
class SyncTask(
    private val cacheSink: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
        }
    }
}
