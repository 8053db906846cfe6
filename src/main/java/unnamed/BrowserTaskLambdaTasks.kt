// Named only by BrowserTaskLambda kinds 4, 8 and 19, which no file creates: the tasks they launch beside a
// TaskContinuation / SuspendTaskRunner, as (captured, continuation slot[, kind]). The captured values (SettingsFactory,
// WiredGraph, ServiceStartAction) have no member in any file, so what each task does shows in no file: every kind does
// nothing. ActionTask / ActionRunner are other things under those names, hence ActionTask2 / ActionRunner2.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The follow-up task of BrowserTaskLambda kinds 4 (kind 5, SettingsFactory) and 8 (kind 8, WiredGraph). */
class TaskFollowUp(
    private val kind: Int,
    completion: Continuation<*>?,
    private val captured: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** The action task BrowserTaskLambda kind 8 launches with its WiredGraph. */
class ActionTask2(
    private val graph: WiredGraph,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** The two runs (kinds 0 and 1) BrowserTaskLambda kind 19 launches with its bookmark store. */
class ActionRunner2(
    private val action: BookmarkRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
