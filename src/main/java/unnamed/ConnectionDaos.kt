// Named only by BrowserSuspendLambda kinds 4, 5, 8-11, 22, 23, 26 and 27 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation

/** A DAO's insert adapter: inserts the rows over the connection and gives their row ids (or COROUTINE_SUSPENDED). */
interface RowInsertAdapter {
    fun insertAll(connection: DbConnection, entities: Collection<*>, continuation: Continuation<Any?>): Any?
}

/** A DAO's update adapter: updates the rows over the connection. */
interface RowUpdateAdapter {
    fun updateAll(connection: DbConnection, entities: List<*>)
}

/** A DAO whose batch insert and update run as connection blocks (BrowserSuspendLambda). */
open class ConnectionDao(@JvmField val insertAdapter: RowInsertAdapter, @JvmField val updateAdapter: RowUpdateAdapter)

typealias RecordDao = ConnectionDao
typealias ItemDao = ConnectionDao
typealias EntryDao = ConnectionDao
typealias ListDao = ConnectionDao
typealias TableDao = ConnectionDao
