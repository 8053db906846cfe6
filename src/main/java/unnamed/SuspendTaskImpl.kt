package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: BrowserDataCoroutine.java:179 kind 2; BrowserTaskLambda2.java:271 kind 15; ContentSettingRepository.java:60 kind 8; ContentSettingRepository.java:85 kind 9; MenuClickListener5.java:62 kind 6; SyncRepository.java:39 kind 12; SyncRepository.java:63 kind 13; TextChangeListener2.java:224 kind 3.
 * KINDS_DOC
 */
class SuspendTaskImpl private constructor(
    private val kind: Int,
    private val secondArg: Any?,
    private val closedTabEntry: Any?,
    private val bundle: Any?,
) : suspend (Any?) -> Any? {
    constructor(secondArg: Any?, closedTabEntry: Any?, completion: Continuation<*>?, kind: Int) : this(kind, secondArg, closedTabEntry, null)
    constructor(secondArg: Any?, closedTabEntry: Any?, bundle: Any?, completion: Continuation<*>?, kind: Int) : this(kind, secondArg, closedTabEntry, bundle)

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            2 -> Unit
            3 -> Unit
            6 -> Unit
            8 -> Unit
            9 -> Unit
            12 -> Unit
            13 -> Unit
            15 -> Unit
        }
        return Unit
    }
}
