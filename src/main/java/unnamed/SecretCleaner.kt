package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: HomePageView.java:390 kind 3; BrowserActivityCoroutine kinds 4 and 6
 * (the other argument order). ActionClickListener2's kind 1 (the speed dial's reset: fragment, items) is
 * DeleteItemAction kind 14's body and launches that.
 * Kinds 1, 3: the work the creating code's context points to is in no file (no member of the captured values does
 * it), so each kind does nothing.
 */
class SecretCleaner(
    private val speedDialFragment: Any?,
    private val items: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * BrowserActivityCoroutine's (kind, continuation slot, target) form (kinds 4 and 6, on the search store's toolbar
     * and secondary states, which no file declares): no work is shown for them, so they do nothing either.
     */
    constructor(kind: Int, completion: Continuation<*>?, target: Any?) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> Unit
            3 -> Unit
        }
    }
}
