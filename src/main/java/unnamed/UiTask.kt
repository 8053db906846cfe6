// UiTask: the Main-thread step after a background list change (Function2 form).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * (target, continuation slot, kind), run with withContext/hr0.O on Dispatchers.Main.
 * Kind 20 (CollectorCoroutine kind 3, after the search engines are reset and saved): the engine list is
 * redrawn from the reset view model. Kind 4 (SuspendActionTask kind 27, CustomBarModel, which no file
 * creates): no file shows its UI step, so it does nothing.
 */
class UiTask(private val target: Any?, completion: Continuation<*>?, private val kind: Int) :
    (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        if (kind == 20) {
            (target as SearchEngineFragment).binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        return Unit
    }
}
