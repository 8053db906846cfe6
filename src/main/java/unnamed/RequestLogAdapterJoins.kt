// PeriodicTaskLambda's names for DialogEnumAdapter's request_log adapters and their calls: FunctionRef 0 and 1 are
// request_log's delete and update, DaoInsertAdapter 22 its INSERT OR ABORT, retryPolicy the upsert (PagingFlow).
package unnamed

import androidx.sqlite.SQLiteConnection

val DialogEnumAdapter.deleter: FunctionRef get() = nullHandler

val DialogEnumAdapter.inserter: DaoInsertAdapter get() = stringHandler

val DialogEnumAdapter.updater: FunctionRef get() = listHandler

val DialogEnumAdapter.upserter: PagingFlow get() = retryPolicy

/** The adapter's delete or update of one row. */
fun FunctionRef.write(connection: SQLiteConnection, entity: Any?) {
    handle(connection, entity)
}

fun DaoInsertAdapter.insertReturningId(connection: SQLiteConnection, entity: Any?): Long = insertAndReturnId(connection, entity)

fun PagingFlow.upsertReturningId(connection: SQLiteConnection, entity: Any?): Long = upsertAndReturnId(connection, entity)
