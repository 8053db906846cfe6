// Named only by ToolbarClickBinder; members from its calls.
package unnamed

import android.view.View
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ToolbarClickBinder's load step: waits, off the main thread (the texts are computed on the main executor), until the
 * title and subtitle text futures are done. What the two holders would receive is in no file, so they are left as given.
 */
class ToolbarLoadTask(
    private val subtitle: Future<*>?,
    private val launcher: ValueHolder,
    private val binding: RowBinding,
    private val title: Future<*>,
    private val classType: ValueHolder,
    private val className: String,
    private val packageName: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            withContext(Dispatchers.IO) {
                title.get()
                subtitle?.get()
            }
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** ToolbarClickBinder's row click listener (kind 0). What the click does is in no file, so it does nothing. */
fun ToolbarClickListener(classType: ValueHolder, launcher: ValueHolder, binding: RowBinding, kind: Int): View.OnClickListener =
    View.OnClickListener { }
