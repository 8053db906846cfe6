// Named only by CoroutineTask kinds 3, 5, 8, 9, 10, 16 and 18 that no file creates; members from those calls.
// The blocks' work is in no file: each kind completes with Unit, which is all its caller reads.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blocking- or main-dispatcher block that CoroutineTask hands to withContext: kind 1 (kind 3's app-data
 * cleanup after the session store is cleared, with the cleaner), kind 6 (kind 5's follow-up after the pending tabs
 * are saved, with the activity and the tabs), kind 12 (kinds 8/9's filtering by the list model's query).
 */
class BackgroundLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<*>) -> Any? {
    /** The kind-first form (kind 1: the app-data cleaner). */
    constructor(kind: Byte, completion: Continuation<*>?, target: Any?) : this(target, null, completion, kind)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = Unit
}

/** The main-dispatcher block of CoroutineTask kinds 10 and 16 (kind 2), after the bar's visible actions are set on the holder. */
class UiLambda(
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val target: Any?,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = Unit
}

/** The block CoroutineTask kind 18 launches in the shortcut list's lifecycle scope (kind 2) when its first row changed. */
class ShortcutsLambda(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = Unit
}
