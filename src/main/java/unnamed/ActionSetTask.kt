package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionDialog launches it on the dispatcher as (dialog, the toolbar button's action set, continuation slot, kind 0).
 * DispatchLambda kind 3 (the action's rename) launches the same shape as kind 1 (its PrivacyPreferenceTree line, a name in no file).
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing.
 */
class ActionSetTask(
    private val dialog: ActionDialog,
    private val actionSet: FileParams,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
