package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: ActionCallback2.java:216 kind 1.
 * Kind 1 (fragment, set): a swipe slot's renamed action saved in the edited set, the save publishResult launches
 * (FragmentCoroutineTask kind 2).
 */
class SwipeActionTask(
    private val fragment: Any?,
    private val actionSet: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> FragmentCoroutineTask(fragment as SwipeActionFragment, actionSet as FileParams, null, 2).invoke(scope)
        }
    }
}
