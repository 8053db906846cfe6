package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * SyncRepository3's Room block for its list writes, built as (repository, the list, the compiled lambda's
 * continuation slot, kind): kind 24 (insertAll) inserts every item, kind 25 (deleteAll) deletes them.
 */
class CollectionWriteBlock(
    private val repository: SyncRepository3,
    private val items: Collection<*>,
    private val kind: Byte,
) : suspend (SQLiteConnection) -> Any {

    constructor(repository: SyncRepository3, items: Collection<*>, completion: Continuation<*>?, kind: Byte) :
        this(repository, items, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(connection: SQLiteConnection): Any {
        when (kind.toInt()) {
            24 -> repository.insertAdapter.insert(connection, items as Iterable<Any?>)
            else -> repository.deleteAdapter.handleMultiple(connection, items as Iterable<Any?>)
        }
        return Unit
    }
}
