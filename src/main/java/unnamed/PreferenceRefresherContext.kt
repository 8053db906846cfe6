// Kotlin-only joins that PreferenceRefresher reads: v76.b = the
// fold step counting thread-context elements, to7.F = running a block in another context (kotlinx's public withContext
// does what its internal withContextUndispatched does), RoomSuspendQuery = a suspend wrapper over ColorStateListHelper's
// Room perform (Kotlin cannot call a Java static as a suspend fun).
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.withContext

object v76 {
    /** Counts the thread-context elements of a context (fold from 0). */
    val b: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
        if (element is ThreadContextElement<*>) (count as Int) + 1 else count
    }
}

object to7 {
    /** Runs block(value) in context; the count is what that context restores, which withContext does itself. */
    suspend fun F(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit): Any? =
        withContext(context) { block(value) }
}

object RoomSuspendQuery {
    suspend fun runQuery(block: suspend (Any?) -> Any?, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ColorStateListHelper.performSuspending(continuation, block as Function2<*, *, *>, database, readOnly, inTransaction)
        }
}
