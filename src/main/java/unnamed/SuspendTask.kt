package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: WebSettingsFragment.java:173 kind 16; DialogClickHandler.java:91 kind 17; SearchViewModel.java:44 kind 13; ShareFragment.java:105 kind 3.
 * KINDS_DOC
 */
class SuspendTask(
    private val owner: Any?,
    private val iconPreference: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> Unit
            13 -> Unit
            16 -> Unit
            17 -> Unit
        }
    }
}
