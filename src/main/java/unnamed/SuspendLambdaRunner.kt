package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: CallbackDispatcher.java:218 kind 26.
 * Kinds 26: the work the creating code's context points to is in no file (no member of the captured values does
 * it), so each kind does nothing.
 */
class SuspendLambdaRunner(
    private val addShortcutDialogFragment: Any?,
    private val uri: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The one-capture form (IconSelectFragment kind 20, SuspendActionContinuation2 kind 17). */
    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> Unit
        }
    }
}
