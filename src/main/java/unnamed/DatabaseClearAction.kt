/*
 * Runs one of two suspend jobs, chosen by the constructor used: given table names, it deletes
 * every row of each table on the connection passed to invoke; given a settings store holder, it
 * runs a load task and then a read task and returns the read result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DatabaseClearAction private constructor(
    private val kind: Int,
    private val argument: Any?,
) : suspend (Any?) -> Any? {

    constructor(store: SettingsStoreHolder) : this(1, store)

    constructor(tables: Array<String>) : this(0, tables)

    override suspend fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val connection = p1 as DbConnection
                val tables = argument as Array<String>
                for (table in tables) {
                    execSql(connection, "DELETE FROM `$table`")
                }
                Unit
            }
            else -> {
                val store = argument as SettingsStoreHolder
                // Both IO steps run while the store's mutex is held, so other code locking that
                // mutex never runs between the load and the read.
                store.mutex.withLock {
                    withContext(Dispatchers.IO, StoreLoadTask(store, null, 0))
                    withContext(Dispatchers.IO, StoreReadTask(store, null))
                }
            }
        }
}
