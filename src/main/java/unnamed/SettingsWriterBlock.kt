// The IO block TypedHolder.runInBackground (Java) hands withContext as `new SettingsWriter(this, list, null)`: it replaces the
// holder's stored list, as the TypedHolder.runInBackground(list) join does: SettingsWriter.kt's write on the holder's file
// (kind 3: directory store, file name).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class SettingsWriter(
    private val holder: TypedHolder,
    private val list: List<*>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { MeasurementHolder(holder.secondary, holder.primary as String).processList(list as List<SwipeArgs>) }.startCoroutineUninterceptedOrReturn(continuation)
}
