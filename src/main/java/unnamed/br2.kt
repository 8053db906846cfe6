// Stands for androidx.room.util.DBUtil (R = performSuspending's transaction form: the block runs in a write transaction
// when inTransaction is set); only forwards. RequestLogClearer is its Kotlin caller.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending

object br2 {
    @JvmStatic
    suspend fun <T> R(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: suspend () -> T): T =
        if (inTransaction) performInTransactionSuspending(db, block) else block()
}
