package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: DialogActionListener2.java:87 kind 1;
 * DialogActionListener2.java:117 kind 4; DialogActionListener2.java:130 kind 6; IntentChooserDialog.java:274 kind
 * 23.
 * Kinds 1, 4, 6, 23: the work the creating code's context points to is in no file (no member of the captured values
 * does it), so each kind does nothing.
 */
class SuspendTaskLambda(
    private val dialog: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> Unit
            4 -> Unit
            6 -> Unit
            23 -> Unit
        }
    }
}
