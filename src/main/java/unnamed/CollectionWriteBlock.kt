package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * The Room block for a DAO's list writes, built as (dao, the list, the compiled lambda's continuation slot, kind):
 * SyncRepository3's kind 24 (insertAll) inserts every item and 25 (deleteAll) deletes them, on the raw connection
 * its performSuspending hands over; DialogEnumAdapter's kind 29 (insertAll) inserts the request_log rows through its
 * inserter on the pooled connection of Room's internalPerform and returns their ids (BinderArgs.insertAll).
 */
class CollectionWriteBlock private constructor(
    private val repository: Any,
    private val items: Collection<*>,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    constructor(repository: SyncRepository3, items: Collection<*>, completion: Continuation<*>?, kind: Byte) :
        this(repository as Any, items, kind)

    constructor(dao: DialogEnumAdapter, items: Collection<*>, completion: Continuation<*>?, kind: Byte) :
        this(dao as Any, items, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(connection: Any?): Any? {
        when (kind.toInt()) {
            24 -> (repository as SyncRepository3).insertAdapter.insert(connection as SQLiteConnection, items as Iterable<Any?>)
            25 -> (repository as SyncRepository3).deleteAdapter.handleMultiple(connection as SQLiteConnection, items as Iterable<Any?>)
            else -> return (repository as DialogEnumAdapter).inserter.insertAndReturnIdsList(
                TableUtil.rawConnection(connection), items as Collection<Any?>)
        }
        return Unit
    }
}
