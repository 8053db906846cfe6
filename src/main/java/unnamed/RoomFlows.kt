// Stands for androidx.room.coroutines.createFlow (FlowUtil.createFlow): a Flow that re-runs the block on a connection each
// time one of the tables changes. DomainRuleRepository passes inTransaction; RequestLogWorker's form leaves it false.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow as roomCreateFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object RoomFlows {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        roomCreateFlow(db, inTransaction, tableNames, block)

    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        roomCreateFlow(db, false, tableNames, block)
}
