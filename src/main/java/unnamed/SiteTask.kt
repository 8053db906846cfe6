package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: DialogActionListener2.java:397 kind 0;
 * DialogActionListener2.java:398 kind 1.
 * Kinds 0, 1: the work the creating code's context points to is in no file (no member of the captured values does
 * it), so each kind does nothing.
 */
class SiteTask(
    private val viewModel: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> Unit
            1 -> Unit
        }
    }
}
