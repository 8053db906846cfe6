// Stands for androidx.room.util.DBUtil.performSuspending: the DAO runner that runs a query task on a connection of db.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object DatabaseRunner {
    /** task is a query block over one connection ((SQLiteConnection) -> result); callers cast the result they expect. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(task: Any, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(db, readOnly, inTransaction, task as (SQLiteConnection) -> Any?)
}
