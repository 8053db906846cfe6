// Stands for androidx.room.util.DBUtil.performSuspending: the DAO runner that runs a query task on a connection of db.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object DatabaseRunner {
    @JvmStatic
    suspend fun <R> execute(task: (SQLiteConnection) -> R, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, readOnly, inTransaction, task)
}
