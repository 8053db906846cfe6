// SwipeGestureList2's file steps over its TypedHolder (kind 3: file name, directory store): the same JSON list file
// MeasurementHolder reads and writes (readSettings / write), so they forward to it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The stored list of the holder's file (empty when nothing is stored yet); SwipeGestureList2.loadItems' IO step. */
class SettingsLoader2(
    private val holder: TypedHolder,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { holder.listFile().fetch() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Replaces the stored list of the holder's file with [list]; SwipeGestureList2.saveItems' call. */
@Suppress("UNCHECKED_CAST")
suspend fun TypedHolder.runInBackground(list: List<*>) = listFile().processList(list as List<SwipeArgs>)

private fun TypedHolder.listFile() = MeasurementHolder(secondary, primary as String)
