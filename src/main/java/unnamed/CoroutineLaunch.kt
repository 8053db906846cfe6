// Stands for kotlinx.coroutines BuildersKt.launch$default (R8's mask form) under the name SuspendDispatcher kind 23 uses;
// forwards to CoroutineLauncher.launch.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineLaunch {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        @Suppress("UNCHECKED_CAST")
        CoroutineLauncher.launch(scope, context, start, block as Function2<Any?, Any?, Any?>, mask)
}
