// Stands for androidx.room.util.DBUtil (performSuspending, the runner that Room's generated DAOs call) and androidx.core.math.MathUtils.clamp.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object DatabaseExecutor {

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** The Java callers' form: the caller's continuation first; returns the result or the suspended marker. */
    @JvmStatic
    fun execute(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean,
                block: Function1<*, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val work = block as (SQLiteConnection) -> Any?
        return suspend { performSuspending(db, isReadOnly, inTransaction, work) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    suspend fun <R> runQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = androidx.core.math.MathUtils.clamp(value, min, max)
}
