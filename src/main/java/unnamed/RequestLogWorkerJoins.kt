// RequestLogWorker's names (existing classes under other names). ScopedLambda = BrowserTaskLambda, whose
// kind 28 reads the newest 1000 request_log rows from a connection (RequestLogDao captured) and whose kind 29 (its
// default) submits a row list to the captured RequestLogFragment's adapter; FlowLambda = DaoQueryTask, whose kind 12
// is the predicate "state == LoadState.LOADED". RequestLogFragment.stateFlow = the screen's own load state (a field of the
// fragment), which LogLoader kind 0 (onCreate's load) sets LOADED (guess). RoomFlows.createFlow below takes
// kind 28 as Room's connection block.
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

typealias ScopedLambda = BrowserTaskLambda

typealias FlowLambda = DaoQueryTask

/**
 * Room's createFlow with a block compiled as a suspend lambda (connection, continuation): the block runs on Room's
 * connection with no continuation of its own, as BrowserTaskLambda kind 28 reads its rows without suspending.
 */
fun RoomFlows.createFlow(db: RoomDatabase, tableNames: Array<String>, block: Function2<SQLiteConnection, Continuation<*>?, Any?>): Flow<Any?> =
    createFlow(db, false, tableNames) { connection: SQLiteConnection -> block.invoke(connection, null) }
